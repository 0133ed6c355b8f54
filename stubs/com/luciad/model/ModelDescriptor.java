// Stand-in: model descriptor.
package com.luciad.model;

public class ModelDescriptor {
  private final String fSourceName;
  private final String fTypeName;
  private final String fDisplayName;

  public ModelDescriptor(String aSourceName, String aTypeName, String aDisplayName) {
    fSourceName = aSourceName;
    fTypeName = aTypeName;
    fDisplayName = aDisplayName;
  }

  public String getSourceName() {
    return fSourceName;
  }

  public String getTypeName() {
    return fTypeName;
  }

  public String getDisplayName() {
    return fDisplayName;
  }
}
