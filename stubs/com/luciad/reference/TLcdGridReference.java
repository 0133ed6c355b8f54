// Stand-in: grid reference, coordinates are projected metres.
package com.luciad.reference;

import com.luciad.geodesy.A;
import com.luciad.projection.TLcdPseudoMercator;

import java.awt.geom.Point2D;

public class TLcdGridReference implements a {
  private final A fDatum;
  private final TLcdPseudoMercator fProjection;

  public TLcdGridReference(A aDatum, TLcdPseudoMercator aProjection) {
    fDatum = aDatum;
    fProjection = aProjection;
  }

  public Point2D toLonLat(double aX, double aY) {
    return fProjection.xyToLonLat(aX, aY, fDatum.getSemiMajorAxis());
  }

  public Point2D fromLonLat(double aLon, double aLat) {
    return fProjection.lonLatToXY(aLon, aLat, fDatum.getSemiMajorAxis());
  }

  public String toString() {
    return "pseudo-Mercator grid reference on WGS 84";
  }
}
