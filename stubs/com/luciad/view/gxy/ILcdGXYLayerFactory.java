// Stand-in: layer factory interface.
package com.luciad.view.gxy;

import com.luciad.model.m;

public interface ILcdGXYLayerFactory {
  A createGXYLayer(m aModel);
}
