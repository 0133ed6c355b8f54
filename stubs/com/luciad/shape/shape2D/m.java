// Stand-in: editable 2D bounds interface.
package com.luciad.shape.shape2D;

import com.luciad.shape.i;

public interface m extends i {
  void move2D(double aX, double aY);

  void setWidth(double aWidth);

  void setHeight(double aHeight);
}
