// Stand-in: layer, holds its model and painter, paints nothing.
package com.luciad.view.gxy;

import com.luciad.model.m;
import com.luciad.view.gxy.c.au;

public class aS implements A {
  private final m fModel;
  private au fPainter;

  aS(m aModel) {
    fModel = aModel;
  }

  public static aS create(m aModel) {
    return aModel instanceof com.luciad.model.A ? new bn(aModel) : new aS(aModel);
  }

  public au getGXYPainterProvider() {
    return fPainter;
  }

  public void setGXYPainterProvider(au aPainter) {
    fPainter = aPainter;
  }

  public String toString() {
    return "layer '" + fModel.getModelDescriptor().getDisplayName() + "' " + fPainter;
  }
}
