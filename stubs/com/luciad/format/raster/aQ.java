// Stand-in: raster model descriptor.
package com.luciad.format.raster;

import com.luciad.model.ModelDescriptor;

public class aQ extends ModelDescriptor {
  public aQ(String aSourceName, String aTypeName, String aDisplayName) {
    super(aSourceName, aTypeName, aDisplayName);
  }
}
