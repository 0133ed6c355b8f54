/*
 * Runs a JDK HttpServer whose single context at the root answers every path with status 200 and a
 * fixed body, so that tile fetching can be tested without a real tile service. Tests read the
 * recorded path and headers after a request completes, and must close the server.
 */
package samples.earth.common;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

// A loopback tile server: a 4 by 2 PNG under /tiles/, else text; it records the last request.
public class TestTileServer implements AutoCloseable {
  /**
   * Volatile because the server's handler thread writes these fields and the test thread reads
   * them.
   */
  public volatile String fPath;
  public volatile Headers fHeaders;
  private final HttpServer fServer;

  public TestTileServer() throws IOException {
    // Port 0 lets the system pick a free port, and url() reads back the port that was bound.
    fServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    fServer.createContext("/", exchange -> {
      fPath = exchange.getRequestURI().getPath();
      fHeaders = exchange.getRequestHeaders();
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      if (fPath.startsWith("/tiles/")) {
        ImageIO.write(new BufferedImage(4, 2, BufferedImage.TYPE_INT_RGB), "png", body);
      }
      else {
        body.write("text".getBytes());
      }
      exchange.sendResponseHeaders(200, body.size());
      exchange.getResponseBody().write(body.toByteArray());
      exchange.close();
    });
    fServer.start();
  }

  public String url(String aPath) {
    return "http://localhost:" + fServer.getAddress().getPort() + aPath;
  }

  public void close() {
    fServer.stop(0);
  }
}
