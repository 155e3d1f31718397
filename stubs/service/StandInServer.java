/*
 * Stand-in for the jokes and weather web service that the app reads and that can't be had here.
 * It serves what its own data files beside it hold:
 *   GET /jokes?page=N        -> {"data":{"page":N,"jokes":[{"jokeContent":"..."}, ...]}}  (10 a page, from jokes.txt)
 *   GET /weather?city=NAME   -> {"city":"...","temperature":"...","condition":"..."}      (from weather.tsv; 404 if unknown)
 * Run: java stubs/service/StandInServer.java [port]   (default 18765, the app's SERVICE_BASE_URL)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {
    private static final int PAGE_SIZE = 10;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18765;
        Path dir = Path.of(System.getProperty("stubs.dir", "stubs/service"));
        List<String> jokes = Files.readAllLines(dir.resolve("jokes.txt"), StandardCharsets.UTF_8).stream()
                .filter(line -> !line.isBlank()).toList();
        Map<String, String[]> weather = new HashMap<>();
        for (String line : Files.readAllLines(dir.resolve("weather.tsv"), StandardCharsets.UTF_8)) {
            String[] cells = line.split("\t");
            if (cells.length == 3) {
                weather.put(cells[0], cells);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/jokes", exchange -> {
            int page = Math.max(1, Integer.parseInt(query(exchange).getOrDefault("page", "1")));
            StringBuilder list = new StringBuilder();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(jokes.size(), page * PAGE_SIZE); i++) {
                list.append(list.length() == 0 ? "" : ",").append("{\"jokeContent\":").append(json(jokes.get(i))).append('}');
            }
            reply(exchange, 200, "{\"data\":{\"page\":" + page + ",\"jokes\":[" + list + "]}}");
        });
        server.createContext("/weather", exchange -> {
            String[] city = weather.get(query(exchange).getOrDefault("city", ""));
            if (city == null) {
                reply(exchange, 404, "{\"error\":\"unknown city\"}");
            } else {
                reply(exchange, 200, "{\"city\":" + json(city[0]) + ",\"temperature\":" + json(city[1])
                        + ",\"condition\":" + json(city[2]) + "}");
            }
        });
        server.start();
        System.out.println("stand-in service on http://127.0.0.1:" + port + "/ (" + jokes.size() + " jokes, "
                + weather.size() + " cities)");
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    private static String json(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            switch (c) {
                case '"' -> out.append("\\\"");
                case '\\' -> out.append("\\\\");
                case '\n' -> out.append("\\n");
                default -> out.append(c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
        }
        return out.append('"').toString();
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
