// Stand-in: model tree node, a model that holds child models.
package com.luciad.model;

import java.util.ArrayList;
import java.util.List;

public class A extends E {
  private final List<m> fModels = new ArrayList<>();

  public void addModel(m aModel) {
    fModels.add(aModel);
  }

  public int modelCount() {
    return fModels.size();
  }

  public m getModel(int aIndex) {
    return fModels.get(aIndex);
  }
}
