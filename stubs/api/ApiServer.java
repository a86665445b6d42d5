// Stand-in for the live-result API server: serves info, twods and threeds (and image files) from a data folder.
// Run: java stubs/api/ApiServer.java <port> <data folder> <token>
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ApiServer {
    public static void main(String[] args) throws IOException {
        Path data = Path.of(args[1]).toAbsolutePath().normalize();
        String token = args[2];
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        for (String record : new String[]{"info", "twods", "threeds"}) {
            server.createContext("/" + record, exchange -> {
                if (!token.equals(exchange.getRequestHeaders().getFirst("X-Hack-Token"))) {
                    send(exchange, 401, "application/json", "{\"error\":\"invalid token\"}".getBytes());
                } else {
                    send(exchange, data.resolve(record + ".json"), "application/json");
                }
            });
        }
        server.createContext("/images/", exchange -> {
            Path file = data.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            send(exchange, file.startsWith(data) ? file : data.resolve("missing"), "image/png");
        });
        server.start();
        System.out.println("API stand-in on http://localhost:" + args[0] + "/ serving " + data);
    }

    private static void send(HttpExchange exchange, Path file, String type) throws IOException {
        if (Files.isRegularFile(file)) {
            send(exchange, 200, type, Files.readAllBytes(file));
        } else {
            send(exchange, 404, "application/json", "{\"error\":\"not found\"}".getBytes());
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
