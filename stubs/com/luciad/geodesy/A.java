// Stand-in: geodetic datum, WGS 84.
package com.luciad.geodesy;

public class A {
  public double getSemiMajorAxis() {
    return 6378137;
  }
}
