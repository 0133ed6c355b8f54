/*
 * Fetches map tiles over HTTP as PNG images and hands them to callbacks as mosaic tiles. The
 * constructor trims the base URL, stores the bounds and then builds one ImageCoverage that reads
 * this tile set's levels and bounds. produceTile computes a tile's bounds and requests level,
 * column and flipped row from the server with every request property set. It reports a missing
 * image or an IOException through the failure form of the callback.
 */
package samples.earth.common;

import com.luciad.earth.b.b_2;
import com.luciad.earth.b.f;
import com.luciad.earth.b.h;
import com.luciad.earth.b.n;
import com.luciad.earth.b.o;
import com.luciad.projection.TLcdPseudoMercator;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.reference.TLcdGridReference;
import com.luciad.reference.a;
import com.luciad.shape.b.ab;
import com.luciad.shape.i;
import com.luciad.shape.shape2D.K;
import com.luciad.shape.shape2D.m;
import com.luciad.transformation.j;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Creates tiles from images on a server.
 */
public class UrlTileSet
    extends b_2 {

  private static final int TOP_LEVEL_ID = 15;
  private static final int TOP_LEVEL_ROW_COUNT = 1;
  private static final int TOP_LEVEL_COLUMN_COUNT = 1;
  private static final int TILE_WIDTH = 256;
  private static final int TILE_HEIGHT = 256;
  private static final a GEO_REFERENCE =
      new TLcdGridReference(new com.luciad.geodesy.A(), new TLcdPseudoMercator());

  private final String fBaseUrl;
  private final Map<String, String> fRequestProperties;
  private final i fBounds;
  private final f fCoverage;

  public UrlTileSet(String aBaseUrl, Map<String, String> aRequestProperties) {
    // Defaults to one top-level tile spanning the square world bounds, with 256 by 256 pixel
    // tiles.
    this(aBaseUrl,
         aRequestProperties,
         TOP_LEVEL_ID,
         TOP_LEVEL_ROW_COUNT,
         TOP_LEVEL_COLUMN_COUNT,
         createWorldBounds(GEO_REFERENCE, true),
         GEO_REFERENCE,
         TILE_WIDTH,
         TILE_HEIGHT);
  }

  /*
   * @param aBaseUrl The base url of the image set. A trailing "/" is removed, and the image path is
   *                 appended as <baseUrl>/<zoom>/<column>/<row>.png, with the row counted from the top.
   */
  public UrlTileSet(String aBaseUrl,
                    Map<String, String> aRequestProperties,
                    int aTopLevelId,
                    long aTopLevelRowCount,
                    long aTopLevelColumnCount,
                    i aBounds,
                    a aGeoReference,
                    int aTileWidth,
                    int aTileHeight) {
    super(aTopLevelId, aTopLevelRowCount, aTopLevelColumnCount);
    // Only a single trailing slash is removed.
    aBaseUrl = aBaseUrl.endsWith("/") ? aBaseUrl.substring(0, aBaseUrl.length() - 1) : aBaseUrl;
    fBaseUrl = aBaseUrl;
    fRequestProperties = aRequestProperties;
    fBounds = aBounds;
    // Must come after the fBounds assignment, because ImageCoverage calls getBounds on this tile
    // set while computing its pixel densities.
    fCoverage = new ImageCoverage(this, aGeoReference, aTileWidth, aTileHeight);
  }

  private static i createWorldBounds(a aReference, boolean aForceSquare) {
    TLcdGeodeticReference geoReference = new TLcdGeodeticReference(new com.luciad.geodesy.A());
    ab bounds = new ab();
    j transformation = new j(geoReference, aReference);
    try {
      // Transforms the full longitude/latitude rectangle into aReference; any failure becomes an
      // IllegalArgumentException naming the reference.
      transformation.c(new K(-180, -90, 360, 180), bounds);
    }
    catch (Exception e) {
      throw new IllegalArgumentException("Could not compute world bounds for " + aReference);
    }
    if (aForceSquare) {
      // Makes the bounds a square centred vertically on zero: for a width of 2W the bottom moves
      // to -W and the height becomes 2W, with x unchanged.
      double y = -bounds.getWidth() / 2;
      bounds.move2D(bounds.getLocation().getX(), y);
      bounds.setHeight(bounds.getWidth());
    }
    return bounds;
  }

  public void produceTile(com.luciad.earth.b.i aImageCoverage, int aLevel, long aColumn, long aRow, a aReference, n aSharedFormat, o aModelFormat, h aCallback, Object aUserObject) {
    try {
      // A fresh copy for each tile, filled in place by getTileBoundsSFCT and then handed to the
      // mosaic tile.
      m tileBounds = fBounds.cloneAs2DEditableBounds();
      getTileBoundsSFCT(aLevel, aColumn, aRow, tileBounds);
      BufferedImage image = getTileImage(aLevel, aColumn, aRow, tileBounds);
      // ImageIO.read returns null when no registered reader understands the response, which is
      // reported as a failure with no message or exception.
      if (image == null) {
        aCallback.a(aLevel, aColumn, aRow, aImageCoverage, aReference, aSharedFormat, aUserObject, null, null);
      }
      else {
        com.luciad.earth.b.m mosaicTile = new com.luciad.earth.b.m(tileBounds, image, aLevel, aColumn, aRow, aImageCoverage, aReference, aSharedFormat);
        aCallback.a(mosaicTile, aUserObject);
      }
    }
    catch (IOException e) {
      // Only IOException is caught; runtime exceptions, such as one from URI.create, reach the
      // caller.
      aCallback.a(aLevel, aColumn, aRow, aImageCoverage, aReference, aSharedFormat, aUserObject, e.getMessage(), e);
    }
  }

  private BufferedImage getTileImage(int level, long x, long y, i aTileBounds) throws IOException {
    URL url = getTileUrl(fBaseUrl, level, x, y).toURL();

    URLConnection connection = url.openConnection();
    // The properties must be set before getInputStream connects, since a connected URLConnection
    // rejects new request properties.
    for (Map.Entry<String, String> entry : fRequestProperties.entrySet()) {
      connection.setRequestProperty(entry.getKey(), entry.getValue());
    }

    try (InputStream inputStream = connection.getInputStream()) {
      return ImageIO.read(inputStream);
    }
  }

  private URI getTileUrl(String aBaseUrl, int aZoomLevel, long aColumn, long aRow) {
    long count = this.getTileRowCount(aZoomLevel);
    // Flips the row so that it counts from the other edge: with 4 rows at a level, row 0 becomes 3
    // and row 3 becomes 0.
    long yTile = count - aRow - 1;

    return URI.create(aBaseUrl + "/" + aZoomLevel + "/" + aColumn + "/" + yTile + ".png");
  }

  public boolean isFormatSupported(com.luciad.earth.b.i aCoverage, n aFormat) {
    // Rejects a null gE() result and accepts only a type that BufferedImage can be assigned to.
    return aFormat.gE() != null && aFormat.gE().isAssignableFrom(BufferedImage.class);
  }

  public int getTileSetCoverageCount() {
    return 1;
  }

  /**
   * The level is ignored; every level shares the one coverage.
   */
  public com.luciad.earth.b.i getTileSetCoverage(int aLevel) {
    return fCoverage;
  }

  @Override
  public i getBounds() {
    return fBounds;
  }
}
