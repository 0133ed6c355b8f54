/*
 * Checks how TransformAssetInputMethod chooses a decoder and a raster level. The tests use a
 * helper that fakes a multilevel raster from a list of pixel densities, and models whose bounds
 * come from UrlTileSet elements.
 */
package samples.earth.preprocessor.gui;

import static org.junit.jupiter.api.Assertions.*;

import com.luciad.earth.b.f;
import com.luciad.earth.metadata.b;
import com.luciad.format.raster.Raster;
import com.luciad.format.raster.i;
import com.luciad.geodesy.A;
import com.luciad.model.E;
import com.luciad.model.ILcdModelDecoder;
import com.luciad.projection.TLcdPseudoMercator;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.shape2D.K;
import com.luciad.util.aL;

import java.util.Map;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import samples.earth.common.UrlTileSet;
import samples.earth.decoder.osm.OpenStreetMapModelDecoder;

class TransformAssetInputMethodTest {
  private static final TLcdGeodeticReference GEODETIC = new TLcdGeodeticReference(new A());
  private final OpenStreetMapModelDecoder fDecoder = new OpenStreetMapModelDecoder();

  /**
   * Level i of the fake raster has aDensities[i] as its pixel density, and bl builds a Raster
   * lambda on each call.
   */
  private static i levels(double... aDensities) {
    return new i() {
      public int hh() {
        return aDensities.length;
      }

      public Raster bl(int aLevel) {
        return () -> aDensities[aLevel];
      }
    };
  }

  @Test
  void choosesDecoderOfExactlyTheOldClassElseTheOnlyOne() {
    var method = new TransformAssetInputMethod(new b(fDecoder, 1), GEODETIC);
    // An anonymous subclass has a different runtime class, so it never counts as a match for the
    // old decoder's class.
    ILcdModelDecoder subclass = new OpenStreetMapModelDecoder() {};
    ILcdModelDecoder same = new OpenStreetMapModelDecoder();

    // The exact-class decoder wins even though the subclass comes first in the array.
    assertSame(same, method.chooseModelDecoder(null, new ILcdModelDecoder[]{subclass, same}));
    // With only one candidate, that candidate is taken even though its class differs.
    assertSame(subclass, method.chooseModelDecoder(null, new ILcdModelDecoder[]{subclass}));
    // Two candidates and no exact match leave no choice.
    assertNull(method.chooseModelDecoder(null, new ILcdModelDecoder[]{subclass, subclass}));
  }

  @Test
  void choosesLevelNearestToOldDensityInNewReference() {
    E model = new E();
    model.setModelReference(new TLcdGridReference(new A(), new TLcdPseudoMercator()));
    UrlTileSet tileSet = new UrlTileSet("http://localhost/", Map.of());
    // The tile set gives the model its bounds, which calculateRelativePixelDensity needs.
    model.addElement(tileSet, 2);
    f coverage = (f) tileSet.getTileSetCoverage(0);
    // The fake raster's level densities are the tile set's own coverage densities, in the grid
    // reference.
    i raster = levels(IntStream.range(0, tileSet.getLevelCount()).mapToDouble(coverage::getPixelDensity).toArray());

    // The model's bounds are the square world, W by W metres with W = 2 pi 6378137; in lon/lat they
    // are 360 by 2 * 85.0511 = 170.1023 degrees, 61236.8 square degrees. The old density, 70 pixels per
    // square degree, is 70 * 61236.8 = 4286577 / (W * W) pixels per square metre. Level L holds
    // 65536 * 4^L / (W * W): level 3, 4194304 / (W * W), is nearest; level 4 has 16777216.
    var method = new TransformAssetInputMethod(new b(fDecoder, 70), GEODETIC);
    assertEquals(3, method.chooseRasterLevel(null, model, raster));
  }

  @Test
  void levelRulesForTiesOtherAssetsAndModelsWithoutBounds() {
    E model = new E();
    model.setModelReference(GEODETIC);
    i raster = levels(4, 2, 1);
    var rasterAsset = new TransformAssetInputMethod(new b(fDecoder, 1.5), GEODETIC);
    // A lambda asset is not a raster asset, so the method skips density matching.
    var otherAsset = new TransformAssetInputMethod(() -> fDecoder, GEODETIC);

    // The model has no tile set element, so getBounds throws aL, which comes back wrapped in a
    // RuntimeException.
    RuntimeException noBounds = assertThrows(RuntimeException.class, () -> rasterAsset.chooseRasterLevel(null, model, raster));
    assertInstanceOf(aL.class, noBounds.getCause());
    // The fake raster has three levels, so the default is level 2, and this path needs no bounds.
    assertEquals(2, otherAsset.chooseRasterLevel(null, model, raster));

    // Same reference, so the old density stays 1.5: levels 1 and 2 are both 0.5 away.
    model.addElement(new UrlTileSet("http://localhost/", Map.of(), 1, 1, 1, new K(0, 0, 10, 10), GEODETIC, 256, 256), 2);
    // The strict < keeps the first of the two tied levels.
    assertEquals(1, rasterAsset.chooseRasterLevel(null, model, raster));
  }
}
