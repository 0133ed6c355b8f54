// Stand-in: pseudo-Mercator projection, spherical Mercator on a sphere of radius R.
package com.luciad.projection;

import java.awt.geom.Point2D;

public class TLcdPseudoMercator {
  // The latitude at which the projected world is square.
  private static final double MAX_LATITUDE = 85.0511287798;

  public Point2D lonLatToXY(double aLon, double aLat, double aRadius) {
    double lat = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, aLat)));
    return new Point2D.Double(aRadius * Math.toRadians(aLon), aRadius * Math.log(Math.tan(Math.PI / 4 + lat / 2)));
  }

  public Point2D xyToLonLat(double aX, double aY, double aRadius) {
    return new Point2D.Double(Math.toDegrees(aX / aRadius), Math.toDegrees(2 * Math.atan(Math.exp(aY / aRadius)) - Math.PI / 2));
  }
}
