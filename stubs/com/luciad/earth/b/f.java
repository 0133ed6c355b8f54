// Stand-in: raster tile set coverage interface.
package com.luciad.earth.b;

public interface f extends i {
  double getPixelDensity(int aLevel);

  int getTileWidth(int aLevel);

  int getTileHeight(int aLevel);
}
