package com.lorbezo.sushisensorapp.stubs.cloud;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stands in for the cloud server the app signs in to and keeps sensor configurations on (the
 * sign-in service, the gateway key store and the configuration store), which cannot be had here.
 *
 * HTTPS on 127.0.0.1:8443 (the port the app's ServerUrls names), with a self-signed certificate
 * for IP 127.0.0.1 and DNS localhost made with the JDK's keytool once per JVM. start() points this
 * JVM's trust store (javax.net.ssl.trustStore) at that certificate, so the app's plain
 * HttpsURLConnection verifies it; it must run before the JVM's first HTTPS connection. The app's
 * cloud host setting must be 127.0.0.1 (or localhost).
 *
 * Every request needs HTTP Basic authorization with the user and password given to start(), else
 * 401. GET /user: 200. GET /gw: the gateway keys it holds. POST /sensor-config: stores each entry
 * of {"data":[...]}, assigning NO, 201. GET /sensor-config: the stored entries without FILE.
 * GET /sensor-config-files/1,2,: {NO, FILE as a JSON object} for each stored NO asked for. All in
 * memory; stop() ends it.
 */
public class CloudServer {
    public static final int PORT = 8443;
    private static final String STORE_PASSWORD = "stand-in";
    private static final String KEYSTORE_PROPERTY = "sushisensorapp.stubs.cloud.keystore";

    private final String user;
    private final String password;
    private final HttpsServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final List<JsonObject> gatewayKeys = new ArrayList<>();
    private final List<JsonObject> configurations = new ArrayList<>();
    private int nextConfigurationNo = 1;
    private volatile long answerDelayMillis;

    private CloudServer(String user, String password) throws Exception {
        this.user = user;
        this.password = password;
        File keystore = certificate();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keys.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, STORE_PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        server = bind();
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    if (answerDelayMillis > 0) {
                        Thread.sleep(answerDelayMillis);
                    }
                    serve(exchange);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                } catch (RuntimeException e) {
                    reply(exchange, 500, null);
                } finally {
                    exchange.close();
                }
            }
        });
    }

    /**
     * The port is fixed, and test runs in other work trees of this machine may hold it for a few
     * seconds: wait for it up to a minute.
     */
    private static HttpsServer bind() throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            try {
                return HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), PORT), 0);
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
    }

    /**
     * Starts the server for this user and password, with an empty store.
     */
    public static CloudServer start(String user, String password) throws Exception {
        CloudServer cloud = new CloudServer(user, password);
        cloud.server.start();
        return cloud;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try {
            executor.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Adds a gateway key the server hands out at /gw: id is 8 bytes and key 16 bytes, written as
     * colon-separated hex ("00:11:..").
     */
    public synchronized void addGatewayKey(String id, String key, String tag) {
        JsonObject entry = new JsonObject();
        entry.addProperty("ID", id);
        entry.addProperty("KEY", key);
        entry.addProperty("TAG", tag);
        entry.addProperty("IPADDR", "0");
        entry.addProperty("NO", gatewayKeys.size() + 1);
        gatewayKeys.add(entry);
    }

    /**
     * Makes every later answer wait this long, as a slow network would.
     */
    public void delayAnswers(long millis) {
        answerDelayMillis = millis;
    }

    /**
     * How many configurations it stores.
     */
    public synchronized int configurationCount() {
        return configurations.size();
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        if (!authorized(exchange.getRequestHeaders().getFirst("Authorization"))) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"cloud\"");
            reply(exchange, 401, null);
            return;
        }
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if (path.equals("/user") && method.equals("GET")) {
            JsonObject body = new JsonObject();
            body.addProperty("NAME", user);
            reply(exchange, 200, body);
        } else if (path.equals("/gw") && method.equals("GET")) {
            reply(exchange, 200, listOf(gatewayKeys, false));
        } else if (path.equals("/sensor-config") && method.equals("POST")) {
            JsonObject request;
            try {
                request = JsonParser.parseString(readBody(exchange)).getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                reply(exchange, 400, null);
                return;
            }
            List<JsonObject> stored = new ArrayList<>();
            JsonArray data = request.has("data") && request.get("data").isJsonArray()
                    ? request.getAsJsonArray("data") : new JsonArray();
            for (JsonElement element : data) {
                JsonObject entry = element.getAsJsonObject().deepCopy();
                entry.addProperty("NO", nextConfigurationNo++);
                configurations.add(entry);
                stored.add(entry);
            }
            reply(exchange, 201, listOf(stored, true));
        } else if (path.equals("/sensor-config") && method.equals("GET")) {
            reply(exchange, 200, listOf(configurations, true));
        } else if (path.startsWith("/sensor-config-files/") && method.equals("GET")) {
            JsonArray files = new JsonArray();
            for (String token : path.substring("/sensor-config-files/".length()).split(",")) {
                if (token.isEmpty()) {
                    continue;
                }
                int no;
                try {
                    no = Integer.parseInt(token.trim());
                } catch (NumberFormatException e) {
                    reply(exchange, 400, null);
                    return;
                }
                for (JsonObject entry : configurations) {
                    if (entry.get("NO").getAsInt() == no) {
                        JsonObject file = new JsonObject();
                        file.addProperty("NO", no);
                        file.add("FILE", asJson(entry.get("FILE")));
                        files.add(file);
                    }
                }
            }
            JsonObject body = new JsonObject();
            body.add("data", files);
            reply(exchange, 200, body);
        } else {
            reply(exchange, 404, null);
        }
    }

    private boolean authorized(String header) {
        if (header == null || !header.startsWith("Basic ")) {
            return false;
        }
        String given;
        try {
            given = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return false;
        }
        return given.equals(user + ":" + password);
    }

    /**
     * {"data":[...]}; the stored configuration list leaves out each FILE.
     */
    private static JsonObject listOf(List<JsonObject> entries, boolean withoutFile) {
        JsonArray data = new JsonArray();
        for (JsonObject entry : entries) {
            JsonObject copy = entry.deepCopy();
            if (withoutFile) {
                copy.remove("FILE");
            }
            data.add(copy);
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    /**
     * The app uploads FILE as JSON text; the files endpoint hands it back as a JSON object.
     */
    private static JsonElement asJson(JsonElement file) {
        if (file != null && file.isJsonPrimitive() && file.getAsJsonPrimitive().isString()) {
            try {
                return JsonParser.parseString(file.getAsString());
            } catch (JsonParseException e) {
                return file;
            }
        }
        return file;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        if (body != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        }
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /**
     * The key store with the server's self-signed certificate, made once per JVM, and the trust
     * store holding that certificate, which this JVM's javax.net.ssl.trustStore then names.
     */
    private static synchronized File certificate() throws Exception {
        String made = System.getProperty(KEYSTORE_PROPERTY);
        if (made != null && new File(made).isFile()) {
            return new File(made);
        }
        File dir = Files.createTempDirectory("cloud-stand-in").toFile();
        File keystore = new File(dir, "server.p12");
        File truststore = new File(dir, "trust.p12");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "cloud", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "2", "-dname", "CN=localhost",
                "-ext", "SAN=IP:127.0.0.1,DNS:localhost", "-storetype", "PKCS12",
                "-keystore", keystore.getPath(), "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD)
                .redirectErrorStream(true).start();
        String output = new String(readAll(process.getInputStream()), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keys.load(in, STORE_PASSWORD.toCharArray());
        }
        Certificate cert = keys.getCertificate("cloud");
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("cloud", cert);
        try (OutputStream out = new FileOutputStream(truststore)) {
            trust.store(out, STORE_PASSWORD.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", truststore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty(KEYSTORE_PROPERTY, keystore.getPath());
        dir.deleteOnExit();
        keystore.deleteOnExit();
        truststore.deleteOnExit();
        return keystore;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
