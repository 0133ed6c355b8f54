package samples.earth.preprocessor;

import com.luciad.format.raster.i;
import com.luciad.model.ILcdModelDecoder;
import com.luciad.model.m;

import java.io.File;

/**
 * Makes the choices that creating an asset from a file needs.
 */
public interface AssetFactoryInputMethod {

  /**
   * Returns the decoder to use for the given file, or <code>null</code> if none can be chosen.
   */
  ILcdModelDecoder chooseModelDecoder(File aFile, ILcdModelDecoder[] aModelDecoders);

  /**
   * Returns the level of the given multilevel raster to use for the given file and model.
   */
  int chooseRasterLevel(File aFile, m aModel, i aRasterModelInfo);
}
