// Stand-in for the app's remote services: the ad configuration (ads.example), the affiliate
// offers (affiliates.example, affiliates.offers.example) and the game catalogue (pub.gamezop.com).
// One local server answers them all, on the loopback address, http on port 80 and https on 443
// (certificate stubs/server/server.p12). The JVM must map those host names to the loopback
// address (-Djdk.net.hosts.file=stubs/server/hosts) and trust the certificate
// (-Djavax.net.ssl.trustStore=stubs/server/truststore.p12, password changeit, type PKCS12).
//
// A request's key is host + path + "?" + query, e.g. "affiliates.example/?type=food"; ROUTES
// names the file in stubs/server/data that answers it. "/img/NAME" on any host serves the image
// stubs/server/data/NAME. Anything else is a 404. setResponse(key, body) serves a given body for
// one key instead of its file until reset(). Paths are relative to the working directory, which
// must be the project root.
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendServer {
    private static final Path DIR = Paths.get("stubs/server");
    private static final Path DATA = DIR.resolve("data");
    private static final char[] PASSWORD = "changeit".toCharArray();

    private static final Map<String, String> ROUTES = new HashMap<>();
    static {
        ROUTES.put("ads.example/?appname=sampleapp", "ads.json");
        ROUTES.put("affiliates.example/?type=food", "offers-food.json");
        ROUTES.put("affiliates.example/?type=deals", "offers-deals.json");
        ROUTES.put("affiliates.example/?type=general", "offers-general.json");
        ROUTES.put("affiliates.example/?type=grocery", "offers-grocery.json");
        ROUTES.put("affiliates.offers.example/?type=medicine", "offers-medicine.json");
        ROUTES.put("pub.gamezop.com/v3/games?id=YOUR_GAMEZOP_ID", "games.json");
    }

    private static final Map<String, String> overrides = new HashMap<>();
    private static HttpServer http;
    private static HttpsServer https;

    /** Starts both servers; does nothing when they are already running. */
    public static synchronized void start() throws Exception {
        if (http != null) {
            return;
        }
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer plain = HttpServer.create(new InetSocketAddress(loopback, 80), 0);
        plain.createContext("/", BackendServer::handle);

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(DIR.resolve("server.p12").toFile())) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        HttpsServer secure = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
        secure.setHttpsConfigurator(new HttpsConfigurator(tls));
        secure.createContext("/", BackendServer::handle);

        plain.start();
        secure.start();
        http = plain;
        https = secure;
    }

    /** Stops both servers; start() may be called again afterwards. */
    public static synchronized void stop() {
        if (http == null) {
            return;
        }
        http.stop(0);
        https.stop(0);
        http = null;
        https = null;
    }

    /** Serves body (as JSON) for key instead of its data file, until reset(). */
    public static synchronized void setResponse(String key, String body) {
        overrides.put(key, body);
    }

    /** Drops every setResponse, so all keys are answered from the data files again. */
    public static synchronized void reset() {
        overrides.clear();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host != null && host.contains(":")) {
            host = host.substring(0, host.indexOf(':'));
        }
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        String key = host + path + (query == null ? "" : "?" + query);
        System.out.println("backend stand-in: GET " + key);

        byte[] body = null;
        String type = "application/json; charset=utf-8";
        String override;
        synchronized (BackendServer.class) {
            override = overrides.get(key);
        }
        if (override != null) {
            body = override.getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/img/")) {
            Path image = DATA.resolve(path.substring("/img/".length()));
            if (Files.isRegularFile(image)) {
                body = Files.readAllBytes(image);
                type = "image/png";
            }
        } else if (ROUTES.containsKey(key)) {
            body = Files.readAllBytes(DATA.resolve(ROUTES.get(key)));
        }

        if (body == null) {
            body = ("no data for " + key).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(404, body.length);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
        }
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
