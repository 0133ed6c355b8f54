package samples.earth.decoder.osm;

import com.luciad.geodesy.A;
import com.luciad.io.ILcdInputStreamFactory;
import com.luciad.io.TLcdInputStreamFactory;
import com.luciad.io.b;
import com.luciad.model.E;
import com.luciad.model.ILcdModelDecoder;
import com.luciad.model.ad;
import com.luciad.model.af;
import com.luciad.model.ag;
import com.luciad.model.m;
import com.luciad.projection.TLcdPseudoMercator;
import com.luciad.reference.TLcdGridReference;
import com.luciad.util.at;
import com.luciad.util.f.a;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import samples.earth.common.UrlTileSet;

/**
 * A model decoder for OSM tile service files (.osm): properties files that contain the url of a tile service,
 * an optional title and optional request properties.
 */
@a
public class OpenStreetMapModelDecoder implements b, ILcdModelDecoder {
  public static final String TYPE_NAME = "osm";

  private static final String KEY_URL = "url";
  private static final String KEY_TITLE = "title";
  private static final String KEY_REQUEST_PROPERTY = "requestProperty.";

  private ILcdInputStreamFactory fInputStreamFactory = new TLcdInputStreamFactory();

  @Override
  public String getDisplayName() {
    return "OSM Tile Service";
  }

  @Override
  public boolean canDecodeSource(String aSource) {
    // The extension check is case-sensitive, so a ".OSM" file is rejected.
    if (aSource.endsWith(".osm")) {
      // try to find a known key in the first 5 lines
      try (InputStream in = fInputStreamFactory.createInputStream(aSource);
           BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
        int lineNumber = 0;
        String line = reader.readLine();
        // Looks at no more than five lines. A key must begin the line exactly, so leading
        // whitespace makes it fail.
        while (lineNumber++ < 5 && line != null) {
          if (line.startsWith(KEY_TITLE) || line.startsWith(KEY_URL) || line.startsWith(KEY_REQUEST_PROPERTY)) {
            return true;
          }
          line = reader.readLine();
        }
      }
      catch (IOException e) {
        // An unreadable source is reported as not decodable instead of throwing.
        return false;
      }
    }
    return false;
  }

  @Override
  public m decode(String aSource) throws IOException {
    // read the properties
    Properties properties = new Properties();
    // Properties.load also handles comments, escapes and continuation lines.
    try (InputStream in = fInputStreamFactory.createInputStream(aSource)) {
      properties.load(in);
    }
    String url = properties.getProperty(KEY_URL);

    if (url != null) {
      // Without a title, the display name is used as the model name.
      String name = properties.getProperty(KEY_TITLE, getDisplayName());

      // The default User-Agent goes in first, so a requestProperty.User-Agent entry in the file
      // replaces it.
      Map<String, String> requestProperties = new HashMap<>();
      // Set the user agent to make it easier for the tile service to distinguish between different clients.
      // You can use a custom string here to identify your application.
      requestProperties.put("User-Agent", "Hexagon Luciad Portfolio Samples/" + at.gdM());
      // Add any other request properties that are present in the osm file
      for (Map.Entry<Object, Object> entry : properties.entrySet()) {
        if (entry.getKey().toString().startsWith(KEY_REQUEST_PROPERTY)) {
          // The prefix is stripped: "requestProperty.Referer=x" sends header "Referer" with value
          // "x".
          requestProperties.put(entry.getKey().toString().substring(KEY_REQUEST_PROPERTY.length()), entry.getValue().toString());
        }
      }

      // create the tileSet
      UrlTileSet tileSet = new UrlTileSet(url, requestProperties);
      // Same pseudo-Mercator grid as the tile set's default reference, so tiles need no
      // reprojection into the model.
      TLcdGridReference ref = new TLcdGridReference(new A(), new TLcdPseudoMercator());
      // produce the top-level tile once before creating the model
      tileSet.produceTile(tileSet.getTileSetCoverage(0),
                          0, 0, 0,
                          ref,
                          tileSet.getTileSetCoverage(0).getNativeFormat(),
                          null);
      E model = new E();
      model.setModelReference(ref);
      model.setModelDescriptor(new OpenStreetMapModelDescriptor(aSource, name));
      // Metadata is built on demand from the model, naming its source as PNG data.
      model.setModelMetadataFunction(aModel -> ad.fMI()
                                                       .iz(aModel)
                                                       .a(new ag(aModel.getModelDescriptor().getSourceName(), "image/png"))
                                                       .a(af.TKd)
                                                       .fMK());
      model.addElement(tileSet, 2);
      return model;
    }
    // Reached only when the url key is absent. An empty url value passes the check above.
    throw new IOException("Could not find url property in OSM Tile Service file " + aSource);

  }

  @Override
  public void setInputStreamFactory(ILcdInputStreamFactory aInputStreamFactory) {
    // The new factory is used by both canDecodeSource and decode.
    fInputStreamFactory = aInputStreamFactory;
  }

  /**
   * Returns the input stream factory used by this decoder.
   *
   * @return the input stream factory used by this decoder.
   */
  @Override
  public ILcdInputStreamFactory getInputStreamFactory() {
    return fInputStreamFactory;
  }
}
