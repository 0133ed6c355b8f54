// Stand-in: asset interface.
package com.luciad.earth.metadata;

import com.luciad.model.ILcdModelDecoder;

public interface a_2 {
  ILcdModelDecoder getModelDecoder();
}
