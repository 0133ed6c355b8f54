// Stand-in: editable bounds; new bounds are empty, at 0,0.
package com.luciad.shape.b;

import com.luciad.shape.shape2D.m;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class ab extends Rectangle2D.Double implements m {
  public Point2D getLocation() {
    return new Point2D.Double(x, y);
  }

  public m cloneAs2DEditableBounds() {
    ab clone = new ab();
    clone.setRect(this);
    return clone;
  }

  public void move2D(double aX, double aY) {
    x = aX;
    y = aY;
  }

  public void setWidth(double aWidth) {
    width = aWidth;
  }

  public void setHeight(double aHeight) {
    height = aHeight;
  }
}
