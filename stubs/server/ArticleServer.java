/*
 * Stand-in for the app's article server: on localhost:8866 it answers every request with the
 * categories in the JSON file named on the command line, as {"code":0,"msg":"","data":{"datas":[...]}},
 * read anew each time. A file that can't be read or parsed gives code 1 and the reason.
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ArticleServer {
  public static HttpServer start(String file) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8866), 0);
    server.createContext("/", exchange -> {
      JsonObject body = new JsonObject();
      try {
        JsonObject data = new JsonObject();
        data.add("datas", JsonParser.parseString(Files.readString(Path.of(file))).getAsJsonArray());
        body.addProperty("code", 0);
        body.addProperty("msg", "");
        body.add("data", data);
      } catch (Exception e) {
        body.addProperty("code", 1);
        body.addProperty("msg", "Cannot read " + file + ": " + e.getMessage());
      }
      byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, bytes.length);
      exchange.getResponseBody().write(bytes);
      exchange.close();
    });
    server.start();
    return server;
  }

  public static void main(String[] args) throws IOException {
    start(args[0]);
    System.out.println("Serving " + args[0] + " on http://localhost:8866/");
  }
}
