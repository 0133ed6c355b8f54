// Stand-in: tile set interface.
package com.luciad.earth.b;

public interface g {
  int getLevelCount();

  long getTileRowCount(int aLevel);

  long getTileColumnCount(int aLevel);

  com.luciad.shape.i getBounds();
}
