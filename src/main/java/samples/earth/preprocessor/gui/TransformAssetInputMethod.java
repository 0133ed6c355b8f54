/*
 * Picks the model decoder and raster level for a new asset, guided by an old asset and its model
 * reference held in two final fields. chooseModelDecoder reuses the old decoder's class, and
 * chooseRasterLevel picks the level whose pixel density is closest to the old density after
 * rescaling it to the new model.
 */
package samples.earth.preprocessor.gui;

import com.luciad.earth.metadata.a_2;
import com.luciad.earth.metadata.b;
import com.luciad.format.raster.i;
import com.luciad.model.ILcdModelDecoder;
import com.luciad.model.ILcdModelReference;
import com.luciad.model.m;
import com.luciad.util.aL;
import com.luciad.util.aM;

import java.io.File;

import samples.earth.preprocessor.AssetFactory;
import samples.earth.preprocessor.AssetFactoryInputMethod;

class TransformAssetInputMethod implements AssetFactoryInputMethod {

  private final a_2 fOldAsset;
  private final ILcdModelReference fOldModelReference;

  public TransformAssetInputMethod(a_2 aAssetToTransform,
                                   ILcdModelReference aModelReferenceToTransform) {
    fOldAsset = aAssetToTransform;
    fOldModelReference = aModelReferenceToTransform;
  }

  @Override
  public ILcdModelDecoder chooseModelDecoder(File aFile, ILcdModelDecoder[] aModelDecoders) {
    ILcdModelDecoder old_decoder = fOldAsset.getModelDecoder();

    ILcdModelDecoder decoder_to_use = null;
    for (ILcdModelDecoder new_decoder : aModelDecoders) {
      // Matching is by exact runtime class, so a subclass of the old decoder's class does not
      // match; the first exact match in array order wins.
      if (new_decoder.getClass() == old_decoder.getClass()) {
        decoder_to_use = new_decoder;
        break;
      }
    }
    // If we couldn't find a matching decoder, try the single decoder. If there
    // are more than one alternatives, we can't really make a proper choice.
    if (decoder_to_use == null && aModelDecoders.length == 1) {
      decoder_to_use = aModelDecoders[0];
    }
    // Null when nothing matches and there are zero or several candidates.
    return decoder_to_use;
  }

  @Override
  public int chooseRasterLevel(File aFile, m aModel, i aRasterModelInfo) {
    // The pixel density is compared only when the old asset is a b; otherwise hh() - 1 is
    // returned.
    if (fOldAsset instanceof b) {
      try {
        // Express the old pixel density relative to the new model reference.
        double old_pixel_density = ((b) fOldAsset).getPixelDensity()/
                                     AssetFactory.calculateRelativePixelDensity(aModel, fOldModelReference);

        // Find appropriate LOD by comparing pixel densities
        int lod_to_use = aRasterModelInfo.hh() - 1;
        // Starting at infinity lets index 0 win the first comparison, and strict less-than keeps
        // the lower index on ties. For example, densities 4, 2, 1 against an old density of 1.8
        // give differences 2.2, 0.2, 0.8, so index 1 is chosen. If hh() is zero, the loop does not
        // run and -1 is returned.
        double best_resolution_difference = Double.POSITIVE_INFINITY;
        for (int i = 0; i < aRasterModelInfo.hh(); i++) {
          double resolution_difference = Math.abs(aRasterModelInfo.bl(i).getPixelDensity() -
                                                    old_pixel_density);
          if (resolution_difference < best_resolution_difference) {
            lod_to_use = i;
            best_resolution_difference = resolution_difference;
          }
        }
        return lod_to_use;
      } catch (aL e) {
        // Both exceptions are rethrown unchecked, with the original kept as the cause.
        throw new RuntimeException(e);
      } catch (aM e) {
        throw new RuntimeException(e);
      }
    } else {
      // Default to the last level
      return aRasterModelInfo.hh() - 1;
    }
  }
}
