package samples.earth.common;

import com.luciad.format.raster.aQ;
import com.luciad.format.raster.bm;
import com.luciad.model.m;
import com.luciad.view.gxy.A;
import com.luciad.view.gxy.ILcdGXYLayerFactory;
import com.luciad.view.gxy.aS;
import com.luciad.view.gxy.bn;
import com.luciad.view.gxy.c.au;

/**
 * A layer factory for raster models. The factory creates a layer with a raster painter.
 */
public class RasterLayerFactory implements ILcdGXYLayerFactory {

  /**
   * Copied into each new painter, so changing it affects only layers created afterwards.
   */
  private boolean fForcePainting;

  public RasterLayerFactory(boolean aForcePainting) {
    this.fForcePainting = aForcePainting;
  }

  public boolean isForcePainting() {
    return fForcePainting;
  }

  public void setForcePainting(boolean aForcePainting) {
    fForcePainting = aForcePainting;
  }

  /**
   * Returns a layer for the given model, or <code>null</code> if this factory doesn't handle the model
   * or one of its sub-models.
   * @param aModel the model that should be visualized.
   * @return A layer for the given model.
   */
  @Override
  public A createGXYLayer(m aModel) {
    // Composite models get a child layer for each of their sub-models.
    aS node = createLayerTreeNode(aModel);
    // A model whose descriptor is neither raster kind gets no layer, and its sub-models are then
    // never visited.
    if (node == null) {
      return null;
    }
    if (aModel instanceof com.luciad.model.A) {
      com.luciad.model.A composite = (com.luciad.model.A) aModel;
      for (int i = 0; i < composite.modelCount(); i++) {
        A child = createGXYLayer(composite.getModel(i));
        // One sub-model this factory cannot handle makes the whole call return null, dropping the
        // child layers already built.
        if (child == null) {
          return null;
        }
        ((bn) node).l(child);
      }
    }
    return node;
  }

  private aS createLayerTreeNode(m aModel) {
    if (!(aModel.getModelDescriptor() instanceof aQ) &&
        !(aModel.getModelDescriptor() instanceof bm)) {
      return null;
    }
    // Every layer gets its own painter instance, so painter settings are never shared between
    // layers.
    aS layer = aS.create(aModel);
    au raster = new au();
    raster.setForcePainting(fForcePainting);
    raster.cA(true);
    raster.setWarpBlockSize(8);
    layer.setGXYPainterProvider(raster);
    return layer;
  }
}
