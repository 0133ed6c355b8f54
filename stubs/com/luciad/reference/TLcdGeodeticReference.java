// Stand-in: geodetic reference, coordinates are lon/lat degrees.
package com.luciad.reference;

import com.luciad.geodesy.A;

import java.awt.geom.Point2D;

public class TLcdGeodeticReference implements a {
  /**
   * This stub ignores aDatum, unlike Luciad's reference, which keeps the datum.
   */
  public TLcdGeodeticReference(A aDatum) {
  }

  public Point2D toLonLat(double aX, double aY) {
    return new Point2D.Double(aX, aY);
  }

  public Point2D fromLonLat(double aLon, double aLat) {
    return new Point2D.Double(aLon, aLat);
  }
}
