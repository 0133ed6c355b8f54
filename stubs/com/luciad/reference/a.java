// Stand-in: geo reference, converts its coordinates from and to lon/lat degrees.
package com.luciad.reference;

import com.luciad.model.ILcdModelReference;

import java.awt.geom.Point2D;

public interface a extends ILcdModelReference {
  Point2D toLonLat(double aX, double aY);

  Point2D fromLonLat(double aLon, double aLat);
}
