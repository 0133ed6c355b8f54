// Stand-in: layer tree node, a layer with child layers.
package com.luciad.view.gxy;

import com.luciad.model.m;

import java.util.ArrayList;
import java.util.List;

public class bn extends aS {
  private final List<A> fLayers = new ArrayList<>();

  bn(m aModel) {
    super(aModel);
  }

  public void l(A aLayer) {
    fLayers.add(aLayer);
  }

  public int layerCount() {
    return fLayers.size();
  }

  public String toString() {
    return super.toString() + " " + fLayers;
  }
}
