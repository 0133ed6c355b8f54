// Stand-in: model metadata, a title, data sources and data categories; fMI() starts one, which builds itself.
package com.luciad.model;

import java.util.ArrayList;
import java.util.List;

public record ad(String title, List<ag> dataSources, List<af> dataCategories) {
  public static ad fMI() {
    return new ad(null, new ArrayList<>(), new ArrayList<>());
  }

  public ad iz(m aModel) {
    return new ad(aModel.getModelDescriptor().getDisplayName(), dataSources, dataCategories);
  }

  public ad a(ag aDataSource) {
    dataSources.add(aDataSource);
    return this;
  }

  public ad a(af aDataCategory) {
    dataCategories.add(aDataCategory);
    return this;
  }

  public ad fMK() {
    return this;
  }
}
