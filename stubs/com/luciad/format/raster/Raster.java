// Stand-in: raster.
package com.luciad.format.raster;

public interface Raster {
  // Pixels per unit area of the raster's reference.
  double getPixelDensity();
}
