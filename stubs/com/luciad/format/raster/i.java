// Stand-in: multilevel raster, hh() is the level count, bl(level) the raster of a level.
package com.luciad.format.raster;

public interface i {
  int hh();

  Raster bl(int aLevel);
}
