// Stand-in: multilevel raster model descriptor.
package com.luciad.format.raster;

import com.luciad.model.ModelDescriptor;

public class bm extends ModelDescriptor {
  public bm(String aSourceName, String aTypeName, String aDisplayName) {
    super(aSourceName, aTypeName, aDisplayName);
  }
}
