// Stand-in for a tile server: serves GET /{z}/{x}/{y}.png on loopback, a 256 by 256 PNG with its z/x/y written on it.
package tileserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

public class TileServer {
  public static void main(String[] aArgs) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(aArgs[0])), 0);
    server.createContext("/", TileServer::handle);
    server.start();
    System.out.println("Serving http://localhost:" + server.getAddress().getPort() + "/{z}/{x}/{y}.png");
  }

  private static void handle(HttpExchange aExchange) throws IOException {
    String path = aExchange.getRequestURI().getPath();
    System.out.println(aExchange.getRequestMethod() + " " + path + " User-Agent: " + aExchange.getRequestHeaders().getFirst("User-Agent"));
    String tile = path.matches("/\\d{1,2}/\\d{1,10}/\\d{1,10}\\.png") ? path.substring(1, path.length() - 4) : "99/0/0";
    String[] zxy = tile.split("/");
    int z = Integer.parseInt(zxy[0]);
    // A tile must lie inside level z's 2^z by 2^z grid.
    if (!"GET".equals(aExchange.getRequestMethod()) || z > 30 || Long.parseLong(zxy[1]) >= 1L << z || Long.parseLong(zxy[2]) >= 1L << z) {
      aExchange.sendResponseHeaders(404, -1);
      aExchange.close();
      return;
    }
    BufferedImage image = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
    Graphics2D graphics = image.createGraphics();
    graphics.setColor(new Color(200, 225, 240));
    graphics.fillRect(1, 1, 254, 254);
    graphics.setColor(Color.DARK_GRAY);
    graphics.drawString(tile, 110, 128);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    ImageIO.write(image, "png", png);
    aExchange.getResponseHeaders().set("Content-Type", "image/png");
    aExchange.sendResponseHeaders(200, png.size());
    aExchange.getResponseBody().write(png.toByteArray());
    aExchange.close();
  }
}
