/*
 * Checks a UrlTileSet against the loopback test server: the request path, bounds and image of one
 * tile, the level-0 pixel density, and that a non-image reply gives no tile.
 */
package samples.earth.common;

import static org.junit.jupiter.api.Assertions.*;

import com.luciad.earth.b.f;
import com.luciad.earth.b.m;

import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Map;

import org.junit.jupiter.api.Test;

class UrlTileSetTest {
  private static m produce(UrlTileSet aTileSet, int aLevel, long aColumn, long aRow) throws IOException {
    f coverage = (f) aTileSet.getTileSetCoverage(aLevel);
    return aTileSet.produceTile(coverage, aLevel, aColumn, aRow, null, coverage.getNativeFormat(), null);
  }

  @Test
  void producesTileWithBoundsAndImageFromServerOrNoneForOtherData() throws Exception {
    // W, the length of the equator for semi-major axis 6378137, is the width of the square world
    // bounds.
    double world = 2 * Math.PI * 6378137;
    try (TestTileServer server = new TestTileServer()) {
      UrlTileSet tileSet = new UrlTileSet(server.url("/tiles/"), Map.of());
      m tile = produce(tileSet, 1, 1, 0);

      assertEquals("/tiles/1/1/1.png", server.fPath);
      // Column 1 of 2 starts at x 0, and row 0 starts at the least y of the world bounds, -W / 2;
      // each tile is W / 2 on a side.
      assertEquals(new Rectangle2D.Double(0, -world / 2, world / 2, world / 2), tile.bounds());
      assertEquals(4, ((BufferedImage) tile.data()).getWidth());
      // Level 0 is one tile of 256 by 256 pixels spread over W * W square units.
      assertEquals(65536 / (world * world), ((f) tileSet.getTileSetCoverage(0)).getPixelDensity(0), 1e-22);
      // A text body under /text/ is not an image, so no tile comes back and no exception is
      // thrown.
      assertNull(produce(new UrlTileSet(server.url("/text/"), Map.of()), 0, 0, 0));
    }
  }
}
