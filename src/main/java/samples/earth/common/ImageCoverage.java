/*
 * Describes image tiles of one fixed pixel size for a tile set, and computes a pixel density for
 * each of the tile set's levels once, in the constructor. The tile width and height do not depend
 * on the level.
 */
package samples.earth.common;

import com.luciad.earth.b.f;
import com.luciad.earth.b.g;
import com.luciad.earth.b.j;
import com.luciad.earth.b.n;
import com.luciad.earth.b.p;
import com.luciad.reference.a;

import java.awt.image.BufferedImage;

class ImageCoverage
    extends p implements f {
  private final int fTileWidth;
  private final int fTileHeight;
  /**
   * Indexed by level and sized from the tile set's level count at construction, so a level outside
   * that range makes getPixelDensity throw.
   */
  private final double[] fPixelDensity;

  ImageCoverage(g aTileSet, a reference, int aTileWidth, int aTileHeight) {
    super("Image", j.GT, new n(BufferedImage.class), reference);
    fTileWidth = aTileWidth;
    fTileHeight = aTileHeight;
    fPixelDensity = new double[aTileSet.getLevelCount()];
    for (int i = 0; i < fPixelDensity.length; i++) {
      // For a level with 2 rows and 2 columns over bounds W wide and H high, with 256 by 256
      // tiles, the density is 65536*(2/W)*(2/H); the row count is divided by the width and the
      // column count by the height.
      fPixelDensity[i] = fTileWidth * fTileHeight *
                         (aTileSet.getTileRowCount(i) / aTileSet.getBounds().getWidth()) *
                         (aTileSet.getTileColumnCount(i) / aTileSet.getBounds().getHeight());
    }
  }

  @Override
  public double getPixelDensity(int aLevel) {
    return fPixelDensity[aLevel];
  }

  @Override
  public int getTileWidth(int aLevel) {
    return fTileWidth;
  }

  @Override
  public int getTileHeight(int aLevel) {
    return fTileHeight;
  }
}
