/*
 * Exercises OpenStreetMapModelDecoder on .osm service files that are written into a temporary
 * folder and served by TestTileServer. The tests cover what decoding requests and builds, how it
 * fails, which files canDecodeSource accepts and that it closes the streams it opens. The last
 * test covers the type check in OpenStreetMapLayerFactory.
 */
package samples.earth.decoder.osm;

import static org.junit.jupiter.api.Assertions.*;

import com.luciad.earth.model.e;
import com.luciad.model.E;
import com.luciad.model.ad;
import com.luciad.model.af;
import com.luciad.model.ag;
import com.luciad.reference.TLcdGridReference;
import com.luciad.util.at;
import com.luciad.view.gxy.aS;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import samples.earth.common.TestTileServer;
import samples.earth.common.UrlTileSet;

class OpenStreetMapTest {
  @TempDir
  Path fDir;
  private final OpenStreetMapModelDecoder fDecoder = new OpenStreetMapModelDecoder();

  private String write(String aName, String aContent) throws IOException {
    return Files.writeString(fDir.resolve(aName), aContent).toString();
  }

  @Test
  void decodesServiceFileAndFetchesTopTile() throws Exception {
    try (TestTileServer server = new TestTileServer()) {
      // The file is made of key=value lines: a title, the tile URL, and a requestProperty entry
      // for a header that the decoder must send with its tile request.
      String source = write("a.osm", "title=Tiles\nurl=" + server.url("/tiles/") + "\nrequestProperty.Referer=here\n");
      E model = (E) fDecoder.decode(source);

      // Decoding alone fetches the single level-0 tile.
      assertEquals("/tiles/0/0/0.png", server.fPath);
      // Without a User-Agent in the file, the default one ends with a slash and the value of
      // at.gdM().
      assertTrue(server.fHeaders.getFirst("User-Agent").endsWith("/" + at.gdM()));
      assertEquals("here", server.fHeaders.getFirst("Referer"));
      assertEquals(OpenStreetMapModelDecoder.TYPE_NAME, model.getModelDescriptor().getTypeName());
      assertInstanceOf(TLcdGridReference.class, model.getModelReference());
      assertEquals(new ad("Tiles", List.of(new ag(source, "image/png")), List.of(af.TKd)), model.getModelMetadata());
      assertInstanceOf(UrlTileSet.class, model.getElements().get(0));
    }
  }

  @Test
  void decodeUsesDisplayNameAndFileUserAgentOrFailsWithoutUrlOrService() throws Exception {
    String url;
    try (TestTileServer server = new TestTileServer()) {
      url = server.url("/tiles/");
      String source = write("a.osm", "url=" + url + "\nrequestProperty.User-Agent=tester\n");
      // With no title in the file, the model takes the decoder's own display name.
      assertEquals(fDecoder.getDisplayName(), fDecoder.decode(source).getModelDescriptor().getDisplayName());
      // A User-Agent given in the file replaces the default instead of adding a second value.
      assertEquals(List.of("tester"), server.fHeaders.get("User-Agent"));
    }
    // The server is closed by now, so url points at a port where nothing answers.
    String stopped = write("b.osm", "url=" + url);
    String noUrl = write("c.osm", "title=Tiles");
    IOException failure = assertThrows(IOException.class, () -> fDecoder.decode(stopped));
    // The thrown IOException wraps the connection failure and repeats its message.
    assertEquals(failure.getCause().getMessage(), failure.getMessage());
    assertThrows(IOException.class, () -> fDecoder.decode(noUrl));
  }

  @Test
  void canDecodeOnlyOsmFilesWithKeyInFirstFiveLines() throws Exception {
    Set<String> closed = new HashSet<>();
    // The factory records the last five characters of each source whose stream is closed, which is
    // the file name.
    fDecoder.setInputStreamFactory(aSource -> new FileInputStream(aSource) {
      public void close() throws IOException {
        super.close();
        closed.add(aSource.substring(aSource.length() - 5));
      }
    });
    // A url= key on the fifth line is still found; on the sixth line it is not.
    assertTrue(fDecoder.canDecodeSource(write("a.osm", "#\n#\n#\n#\nurl=x")));
    assertFalse(fDecoder.canDecodeSource(write("b.osm", "#\n#\n#\n#\n#\nurl=x")));
    assertFalse(fDecoder.canDecodeSource(write("c.txt", "url=x")));
    // d.osm is never written, so opening it fails and no close is recorded for it.
    assertFalse(fDecoder.canDecodeSource(fDir.resolve("d.osm").toString()));
    String noUrl = write("e.osm", "title=Tiles");
    assertThrows(IOException.class, () -> fDecoder.decode(noUrl));
    // c.txt is absent because its extension rejects it before any stream is opened. e.osm shows
    // that decode closes its stream even when decoding fails.
    assertEquals(Set.of("a.osm", "b.osm", "e.osm"), closed);
  }

  @Test
  void layerFactoryMakesLayerWithPainterOnlyForOsmModels() {
    E model = new E();
    // An upper-case type name still passes the factory's check.
    model.setModelDescriptor(new e("a.osm", "OSM", "Tiles"));
    aS layer = (aS) new OpenStreetMapLayerFactory().createGXYLayer(model);
    assertEquals(0.3, layer.getGXYPainterProvider().getCH());
    assertEquals(2, layer.getGXYPainterProvider().getBE());

    model.setModelDescriptor(new e("a.tif", "raster", "Raster"));
    // Any other type name gives no layer.
    assertNull(new OpenStreetMapLayerFactory().createGXYLayer(model));
  }
}
