// Stand-in for the vendor's app config server: GET /app_config answers {"data":{"review":R}},
// R true when app_id:app_version is one of the pairs it was started with.
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ConfigServer {

    public static HttpServer start(int port, String... reviewed) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/app_config", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) query.put(kv[0], kv[1]);
            }
            boolean review = Arrays.asList(reviewed).contains(query.get("app_id") + ":" + query.get("app_version"));
            byte[] body = ("{\"data\":{\"review\":" + review + "}}").getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
