// Stand-in: bounds interface.
package com.luciad.shape;

import com.luciad.shape.shape2D.m;

import java.awt.geom.Point2D;

public interface i {
  Point2D getLocation();

  double getWidth();

  double getHeight();

  m cloneAs2DEditableBounds();
}
