/*
 * Creates a raster layer for models whose descriptor type name is "osm", ignoring case, and
 * returns null for any other model.
 */
package samples.earth.decoder.osm;

import com.luciad.model.m;
import com.luciad.util.f.a;
import com.luciad.view.gxy.A;
import com.luciad.view.gxy.ILcdGXYLayerFactory;
import com.luciad.view.gxy.aS;
import com.luciad.view.gxy.c.au;

/**
 * A factory for the layer of an OSM model.
 */
@a(eGq = ILcdGXYLayerFactory.class)
public class OpenStreetMapLayerFactory implements ILcdGXYLayerFactory {

  @Override
  public A createGXYLayer(m aModel) {
    // Ignoring case means that "OSM" or "Osm" type names also get this layer.
    if ("osm".equalsIgnoreCase(aModel.getModelDescriptor().getTypeName())) {
      aS layer = aS.create(aModel);
      au raster = new au();
      raster.cH(0.3);
      raster.bE(2);
      layer.setGXYPainterProvider(raster);
      return layer;
    }
    return null;

  }
}
