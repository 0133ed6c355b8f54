/*
 * Checks that RasterLayerFactory builds layers only for the two raster descriptor types and copies
 * its force-painting flag into each painter provider when the layer is made. It also checks that a
 * model tree becomes a layer tree only when every child is handled.
 */
package samples.earth.common;

import static org.junit.jupiter.api.Assertions.*;

import com.luciad.earth.model.e;
import com.luciad.format.raster.aQ;
import com.luciad.format.raster.bm;
import com.luciad.model.A;
import com.luciad.model.E;
import com.luciad.model.ModelDescriptor;
import com.luciad.view.gxy.aS;
import com.luciad.view.gxy.bn;

import org.junit.jupiter.api.Test;

class RasterLayerFactoryTest {
  private static <T extends E> T model(T aModel, ModelDescriptor aDescriptor) {
    aModel.setModelDescriptor(aDescriptor);
    return aModel;
  }

  @Test
  void painterKeepsForcePaintingOfTheFactoryWhenLayerWasMade() {
    RasterLayerFactory factory = new RasterLayerFactory(true);
    aS layer = (aS) factory.createGXYLayer(model(new E(), new aQ("a.tif", "raster", "Raster")));
    // Changing the flag after creation must not reach the layer already made, only later ones.
    factory.setForcePainting(false);

    assertTrue(layer.getGXYPainterProvider().isForcePainting());
    assertFalse(((aS) factory.createGXYLayer(model(new E(), new bm("b", "raster", "B")))).getGXYPainterProvider().isForcePainting());
    assertNull(factory.createGXYLayer(model(new E(), new e("c.osm", "osm", "Tiles"))));
  }

  @Test
  void treeGetsChildLayerPerSubModelOrNullWithUnhandledSubModel() {
    RasterLayerFactory factory = new RasterLayerFactory(false);
    A tree = model(new A(), new aQ("t", "raster", "Tree"));
    tree.addModel(model(new E(), new aQ("a.tif", "raster", "Raster")));
    tree.addModel(model(new E(), new bm("b", "raster", "B")));
    assertEquals(2, ((bn) factory.createGXYLayer(tree)).layerCount());

    tree.addModel(model(new E(), new e("c.osm", "osm", "Tiles")));
    // One unhandled child, here a tile set descriptor, makes the whole tree yield null instead of
    // a partial layer tree.
    assertNull(factory.createGXYLayer(tree));
  }
}
