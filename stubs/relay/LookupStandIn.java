/*
 * Cloud-id look-up and relay stand-in: a small HTTP server on loopback for runs and tests where the
 * vendor's remote-access cloud can't be had. It is not that cloud: it knows the NASes of its settings
 * (nas.<cloud id>=<host>:<port> of a NAS, e.g. the NAS stand-in) and
 *  - answers the app's look-up, GET <prefix>/<cloud id, serial or QR serial>, with where that NAS stands
 *    (its LAN and WAN address and ports, and the web relay's address), in the look-up's JSON form; an
 *    unknown id gets success false;
 *  - is the web relay: a request under /relay/<cloud id>/ is forwarded to that NAS, its answer sent back.
 *
 * Run: java stubs/relay/LookupStandIn.java [--port N] [--config stubs/relay/lookup.properties]
 * (port 0 takes a free port; the chosen port is printed as "look-up stand-in listening on 127.0.0.1:<port>").
 */
package relay;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;

public final class LookupStandIn {
    final Properties settings;
    HttpServer server;
    /** What the relay forwarded, in order: "<cloud id>/<path>?<query>" (for tests and the log). */
    public final List<String> relayed = new java.util.concurrent.CopyOnWriteArrayList<>();

    public LookupStandIn(Properties settings) {
        this.settings = settings;
    }

    public static void main(String[] args) throws IOException {
        int port = 0;
        Path config = Paths.get("stubs/relay/lookup.properties");
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            else if (args[i].equals("--config")) config = Paths.get(args[i + 1]);
        }
        Properties settings = new Properties();
        try (Reader reader = Files.newBufferedReader(config, StandardCharsets.UTF_8)) {
            settings.load(reader);
        }
        LookupStandIn lookup = new LookupStandIn(settings);
        lookup.start(port);
        System.out.println("look-up stand-in listening on 127.0.0.1:" + lookup.port());
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The NAS an id names: its own cloud id, or a serial / QR serial that the settings give it. */
    String cloudIdOf(String id) {
        if (settings.getProperty("nas." + id) != null) return id;
        String alias = settings.getProperty("serial." + id);
        return alias != null && settings.getProperty("nas." + alias) != null ? alias : null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (path.startsWith("/relay/")) {
                relay(exchange, path.substring("/relay/".length()));
                return;
            }
            String id = path.substring(path.lastIndexOf('/') + 1);
            String cloudId = cloudIdOf(id);
            String json;
            if (cloudId == null) {
                json = "{\"success\":false,\"errno\":9213,\"error_code\":9213,\"msg\":\"The cloud id is unknown.\"}";
            } else {
                String[] nas = settings.getProperty("nas." + cloudId).split(":");
                json = "{\"success\":true,\"msg\":\"\",\"web_relay_url\":\"http://127.0.0.1:" + port() + "/relay/" + cloudId + "/\","
                        + "\"infos\":{\"cloud_id\":\"" + cloudId + "\",\"hostname\":\"" + settings.getProperty("hostname." + cloudId, cloudId) + "\","
                        + "\"adm_http\":" + nas[1] + ",\"adm_https\":0,\"wan_ip\":\"" + nas[0] + "\",\"wanip_access\":true,"
                        + "\"ez_connect\":true,\"velveza_relay\":true,\"velveza_rtc\":false,\"p2p_access\":false,"
                        + "\"lan_ip\":[{\"if_name\":\"eth0\",\"ip\":\"" + nas[0] + "\",\"mask\":\"255.0.0.0\"}]}}";
            }
            send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** Forwards the request (method, query, body, content type) to the NAS of the cloud id that leads the path. */
    private void relay(HttpExchange exchange, String rest) throws IOException {
        int slash = rest.indexOf('/');
        String cloudId = slash < 0 ? rest : rest.substring(0, slash);
        String nas = settings.getProperty("nas." + cloudId);
        if (nas == null) {
            send(exchange, 404, "text/plain", "unknown cloud id".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String query = exchange.getRequestURI().getRawQuery();
        relayed.add(rest + (query != null ? "?" + query : ""));
        URL target = new URL("http://" + nas + "/" + (slash < 0 ? "" : rest.substring(slash + 1)) + (query != null ? "?" + query : ""));
        HttpURLConnection connection = (HttpURLConnection) target.openConnection();
        connection.setRequestMethod(exchange.getRequestMethod());
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            if (header.getKey().equalsIgnoreCase("Content-Type")) connection.setRequestProperty("Content-Type", header.getValue().get(0));
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (body.length > 0) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
        }
        int code = connection.getResponseCode();
        InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        byte[] answer = in != null ? in.readAllBytes() : new byte[0];
        send(exchange, code, connection.getContentType(), answer);
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        if (type != null) exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
