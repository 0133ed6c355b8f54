// Stand-in: tile format, the class of a tile's data.
package com.luciad.earth.b;

public class n {
  private final Class<?> fDataClass;

  public n(Class<?> aDataClass) {
    fDataClass = aDataClass;
  }

  public Class<?> gE() {
    return fDataClass;
  }
}
