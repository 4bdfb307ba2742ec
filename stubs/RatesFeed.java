// A stand-in for the daily rates feed that RateUpdater downloads: a small HTTP server that serves the rates file
// given on its command line at the feed's path. The app reaches it through the JVM's proxy settings
// (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), with its URL unchanged.
// Run: java stubs/RatesFeed.java PORT FILE

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class RatesFeed {

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        String file = args[1];

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/daily/usd.xml", exchange -> {
            byte[] body = Files.readAllBytes(Paths.get(file));
            exchange.getResponseHeaders().set("Content-Type", "application/xml; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("Rates feed stand-in serving " + file + " on 127.0.0.1:" + port);
    }
}
