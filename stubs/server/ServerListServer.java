package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the server-list API: a small HTTP server on loopback that answers GET /servers
 * with the servers of its data file (stubs/server/servers.json).
 * Start: java stubs/server/ServerListServer.java [port] (default 8089, the app's default address).
 */
public final class ServerListServer {
    private final HttpServer http;

    private ServerListServer(HttpServer http) {
        this.http = http;
    }

    /** Starts serving the data file on the port (0: any free one). */
    public static ServerListServer start(int port, Path dataFile) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/servers", exchange -> {
            byte[] body = Files.readAllBytes(dataFile);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
        return new ServerListServer(http);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ServerListServer server = start(port, Paths.get("stubs/server/servers.json"));
        System.out.println("Server list on http://localhost:" + server.port() + "/servers");
    }
}
