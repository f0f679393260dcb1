/*
 * Cloud-id look-up and relay stand-in: a small HTTP server on loopback for runs and tests where the
 * vendor's remote-access cloud can't be had. It is not that cloud: it knows the NASes of its settings
 * (nas.<cloud id>=<host>:<port> of a NAS, e.g. the NAS stand-in) and
 *  - answers the app's look-up, GET <prefix>/<cloud id, serial or QR serial>, with where that NAS stands
 *    (its LAN and WAN address and ports, and the web relay's address), in the look-up's JSON form; an
 *    unknown id gets success false;
 *  - is the web relay: a request under /relay/<cloud id>/ is forwarded to that NAS, its answer sent back;
 *  - offers the routes its settings give a NAS: relay.<cloud id>=false takes the relay out of the
 *    answer, rtc.<cloud id>=true offers a WebRTC peer (velveza_rtc, with this stand-in's signaling
 *    address), p2p.<cloud id>=true the P2P access (p2p_access, with the NAS's p2p_sid);
 *  - is the signaling server of that WebRTC route: it takes the app's signal socket (a WebSocket
 *    opened at the signaling address) and notes who opened it;
 *  - is the wake-on-WAN service (under /wow/): "login" answers success and active for an account of
 *    the settings wow.<sn>=<password> (the app sends the password in lower case), "wake" notes the
 *    devices it is asked to wake.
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

/**
 * Answers the look-up, relay, signaling and wake-on-WAN calls on loopback only, and builds every
 * answer from the settings file rather than from any device that has registered. A cloud id,
 * serial or QR serial is known only if the settings name it.
 */
public final class LookupStandIn {
    final Properties settings;
    HttpServer server;
    /** What the relay forwarded, in order: "<cloud id>/<path>?<query>" (for tests and the log). */
    public final List<String> relayed = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The signal sockets opened, in order: the path each was opened at. */
    public final List<String> signalled = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The wake-on-WAN calls, in order: "<call> <sn> <devices>". */
    public final List<String> wow = new java.util.concurrent.CopyOnWriteArrayList<>();
    java.net.ServerSocket signaling;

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
        signaling = new java.net.ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptSignals, "signaling");
        accept.setDaemon(true);
        accept.start();
    }

    /**
     * The signaling server: each connection's WebSocket handshake is answered (101, with the accept
     * key of RFC 6455) and the socket is kept open until the stand-in stops.
     */
    private void acceptSignals() {
        List<java.net.Socket> open = new java.util.ArrayList<>();
        try {
            while (true) {
                java.net.Socket socket = signaling.accept();
                open.add(socket);
                java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
                String request = in.readLine();
                String key = null;
                // Of the handshake headers only Sec-WebSocket-Key is read. The method, Upgrade,
                // Connection and Sec-WebSocket-Version headers are never checked here, unlike an
                // RFC 6455 server, which must check them before answering 101.
                for (String line; (line = in.readLine()) != null && !line.isEmpty(); ) {
                    if (line.toLowerCase(java.util.Locale.ROOT).startsWith("sec-websocket-key:")) key = line.substring(line.indexOf(':') + 1).trim();
                }
                if (request == null || key == null) {
                    socket.close();
                    continue;
                }
                signalled.add(request.split(" ")[1]);
                String accept = java.util.Base64.getEncoder().encodeToString(java.security.MessageDigest.getInstance("SHA-1")
                        .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
                socket.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                        + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                socket.getOutputStream().flush();
            }
        } catch (IOException | java.security.NoSuchAlgorithmException e) {
            // the stand-in stopped
        } finally {
            for (java.net.Socket socket : open) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        try {
            signaling.close();
        } catch (IOException ignored) {
        }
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
            if (path.startsWith("/wow/")) {
                wakeOnWan(exchange, path.substring("/wow/".length()));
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
                        + "\"ez_connect\":true,\"velveza_relay\":" + settings.getProperty("relay." + cloudId, "true")
                        + ",\"velveza_rtc\":" + settings.getProperty("rtc." + cloudId, "false")
                        + ",\"p2p_access\":" + settings.getProperty("p2p." + cloudId, "false") + ",\"p2p_sid\":\"" + cloudId + "-p2p\","
                        + "\"lan_ip\":[{\"if_name\":\"eth0\",\"ip\":\"" + nas[0] + "\",\"mask\":\"255.0.0.0\"}]},"
                        + "\"velveza_rtc_infos\":{\"signaling_url\":\"ws://127.0.0.1:" + signaling.getLocalPort() + "/device/\",\"stun_urls\":[]}}";
            }
            send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** The wake-on-WAN service's calls: form posts of sn and password (and, to wake, devices). */
    private void wakeOnWan(HttpExchange exchange, String call) throws IOException {
        Map<String, String> form = new java.util.HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        String sn = form.getOrDefault("sn", "");
        String password = settings.getProperty("wow." + sn);
        boolean known = password != null && password.toLowerCase(java.util.Locale.ROOT).equals(form.get("password"));
        // A "wake" call is only recorded in wow and answered like a login. No packet is sent
        // toward the listed devices, unlike a wake-on-WAN service, which exists to wake them.
        wow.add(call + " " + sn + " " + form.getOrDefault("devices", ""));
        String json = known ? "{\"success\":true,\"active\":true}" : "{\"success\":false,\"errno\":9213,\"msg\":\"The account is unknown.\"}";
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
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
