package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.function.Function;

/**
 * Sends every https URL opened in the test JVM to a local server: https://host/path?query opens
 * {@code <test.hosts.server>/host/path?query}, read at each call from the System property
 * test.hosts.server (e.g. http://localhost:PORT); unset, a closed local port. The handler is
 * installed once per JVM and uses JDK classes only, as the test classes of every Robolectric
 * sandbox share it.
 */
final class TestHosts {
    static final String SERVER = "test.hosts.server";

    private TestHosts() {
    }

    /** Installs the https redirection unless a factory is already set (by an earlier test class). */
    static void redirectHttps() {
        try {
            // The JDK allows one factory per JVM; a second call throws an Error, caught below.
            // Returning null for any protocol but https keeps the JDK's own handler for it.
            URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    // Read at every call so each test's server port applies. While unset, calls
                    // fail locally and never reach the real host.
                    String server = System.getProperty(SERVER, "http://localhost:9");
                    String query = url.getQuery() == null ? "" : "?" + url.getQuery();
                    return new URL(server + "/" + url.getHost() + url.getPath() + query).openConnection();
                }

                @Override
                protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
                    // Any proxy is ignored; everything goes to the local server.
                    return openConnection(url);
                }
            } : null);
        } catch (Error alreadySet) {
            // set by an earlier test class in this JVM
        }
    }

    /**
     * Starts a local server that answers each request with the bytes answer gives (404 for null)
     * and sends the https URLs of the test JVM to it.
     */
    static HttpServer serve(Function<HttpExchange, byte[]> answer) throws IOException {
        // Port 0 takes a free port, so test classes running at once never collide.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = answer.apply(exchange);
            // A length of -1 sends no body; 0 would mean a chunked body of unknown length.
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
        // The server is already listening before the property points requests at it.
        redirectHttps();
        System.setProperty(SERVER, "http://localhost:" + server.getAddress().getPort());
        return server;
    }

    static void stop(HttpServer server) {
        // Cleared before stopping, so later https calls fail at once instead of reaching a closed
        // server.
        System.clearProperty(SERVER);
        server.stop(0);
    }
}
