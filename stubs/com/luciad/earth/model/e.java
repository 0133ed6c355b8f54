// Stand-in: tile set model descriptor.
package com.luciad.earth.model;

import com.luciad.model.ModelDescriptor;

public class e extends ModelDescriptor {
  public e(String aSourceName, String aTypeName, String aDisplayName) {
    super(aSourceName, aTypeName, aDisplayName);
  }
}
