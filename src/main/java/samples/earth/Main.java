/*
 * Decodes each argument that OpenStreetMapModelDecoder accepts and prints the model's descriptor,
 * reference and metadata, plus the layer that OpenStreetMapLayerFactory builds for it. It then
 * asks the model's first element, a UrlTileSet, for tiles through one TilePrinter callback per
 * source. Each tile request passes a level/column/row string as its context, and the callback only
 * prints that string. After the sources, a model tree with a plain raster child and a multilevel
 * raster child goes to RasterLayerFactory.
 */
package samples.earth;

import com.luciad.earth.b.h;
import com.luciad.earth.b.i;
import com.luciad.earth.b.m;
import com.luciad.earth.b.n;
import com.luciad.format.raster.aQ;
import com.luciad.format.raster.bm;
import com.luciad.model.A;
import com.luciad.model.E;
import com.luciad.reference.a;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import samples.earth.common.RasterLayerFactory;
import samples.earth.common.UrlTileSet;
import samples.earth.decoder.osm.OpenStreetMapLayerFactory;
import samples.earth.decoder.osm.OpenStreetMapModelDecoder;

/**
 * Decodes each .osm file given, fetches its top tiles and makes its layer; then makes raster layers.
 */
public class Main {

  public static void main(String[] aArgs) {
    OpenStreetMapModelDecoder decoder = new OpenStreetMapModelDecoder();
    for (String source : aArgs) {
      if (!decoder.canDecodeSource(source)) {
        System.out.println(source + ": not an OSM tile service file, skipped");
        continue;
      }
      try {
        // The cast to E gives access to getElements and the model reference below. A decode
        // failure arrives as an IOException and is reported in the catch, so the remaining sources
        // still run.
        E model = (E) decoder.decode(source);
        System.out.println(source + ": " + model.getModelDescriptor().getDisplayName() + ", type " +
                           model.getModelDescriptor().getTypeName() + ", " + model.getModelReference() + ", " +
                           model.getModelMetadata());
        System.out.println("  " + new OpenStreetMapLayerFactory().createGXYLayer(model));
        // The decoder's model holds the tile set as element 0, as OpenStreetMapTest checks.
        UrlTileSet tileSet = (UrlTileSet) model.getElements().get(0);
        i coverage = tileSet.getTileSetCoverage(0);
        a reference = (a) model.getModelReference();
        TilePrinter printer = new TilePrinter();
        tileSet.produceTile(coverage, 0, 0, 0, reference, coverage.getNativeFormat(), null, printer, "0/0/0");
        // fImage is null when the failure callback ran, so only a delivered level-0 image is
        // written, as the source path plus .png.
        if (printer.fImage != null) {
          ImageIO.write(printer.fImage, "png", new File(source + ".png"));
        }
        // Level 1 is a 2 by 2 grid over the same bounds, so these four calls cover it. Their
        // images are only printed, and each call overwrites fImage.
        for (int column = 0; column < 2; column++) {
          for (int row = 0; row < 2; row++) {
            tileSet.produceTile(coverage, 1, column, row, reference, coverage.getNativeFormat(), null, printer,
                                "1/" + column + "/" + row);
          }
        }
      }
      catch (IOException e) {
        System.out.println(source + ": could not decode: " + e.getMessage());
      }
    }

    A tree = new A();
    tree.setModelDescriptor(new aQ("rasters", "raster", "Rasters"));
    E raster = new E();
    raster.setModelDescriptor(new aQ("raster.tif", "raster", "Raster"));
    tree.addModel(raster);
    E multilevelRaster = new E();
    multilevelRaster.setModelDescriptor(new bm("levels.tif", "raster", "Multilevel raster"));
    tree.addModel(multilevelRaster);
    // The true argument turns on force painting for the layers made (see RasterLayerFactoryTest),
    // and the tree gets one child layer per raster model.
    System.out.println("raster layers: " + new RasterLayerFactory(true).createGXYLayer(tree));
  }

  private static class TilePrinter implements h {
    private BufferedImage fImage;

    @Override
    public void a(m aTile, Object aContext) {
      fImage = (BufferedImage) aTile.data();
      System.out.println("  tile " + aContext + ": bounds " + aTile.bounds() + ", image " + fImage.getWidth() + "x" +
                         fImage.getHeight());
    }

    @Override
    public void a(int aLevel, long aColumn, long aRow, i aCoverage, a aReference, n aFormat, Object aContext,
                  String aReason, Exception aException) {
      // Clearing the image keeps an earlier tile's image from passing the null check in main as
      // this tile's image.
      fImage = null;
      System.out.println("  tile " + aContext + ": not available: " + aReason);
    }
  }
}
