// Stand-in: raster asset.
package com.luciad.earth.metadata;

import com.luciad.model.ILcdModelDecoder;

public class b implements a_2 {
  private final ILcdModelDecoder fModelDecoder;
  private final double fPixelDensity;

  public b(ILcdModelDecoder aModelDecoder, double aPixelDensity) {
    fModelDecoder = aModelDecoder;
    fPixelDensity = aPixelDensity;
  }

  public ILcdModelDecoder getModelDecoder() {
    return fModelDecoder;
  }

  public double getPixelDensity() {
    return fPixelDensity;
  }
}
