// Stand-in: lon/lat bounds.
package com.luciad.shape.shape2D;

import com.luciad.shape.b.ab;

public class K extends ab {
  public K(double aLon, double aLat, double aWidth, double aHeight) {
    setRect(aLon, aLat, aWidth, aHeight);
  }
}
