package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * The https proxy on this machine for clients that don't go through java.net.URL (Pixabay's
 * Retrofit and OkHttp): it answers CONNECT, speaks TLS as the host with the test certificate
 * (tls/hosts.p12, made once with keytool for pixabay.com) and passes each request on as TestHosts
 * does, https://host/path?query to {@code <test.hosts.server>/host/path?query}. start points the
 * test JVM's https proxy and trust store at it; stop puts them back. JDK classes only.
 */
final class TestProxy {
    private static final String STORE = "/tls/hosts.p12";
    private static final char[] PASSWORD = "testhosts".toCharArray();
    private static final String[] SETTINGS = {"https.proxyHost", "https.proxyPort", "javax.net.ssl.trustStore",
            "javax.net.ssl.trustStorePassword"};

    private final ServerSocket server;
    private final String[] saved = new String[SETTINGS.length];

    private TestProxy(ServerSocket server) {
        this.server = server;
    }

    /**
     * Starts the proxy. Retrofit looks once (per class loader) whether it runs on Android's VM and
     * only then hands its answers to the main looper, as on a phone; it is shown that VM here.
     */
    static TestProxy start() throws Exception {
        // setProperty returns the old name, which the finally restores whatever happens. This must
        // run before anything else in this class loader touches Retrofit, or the platform has
        // already been chosen.
        String vm = System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, TestProxy.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = TestProxy.class.getResourceAsStream(STORE)) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        // No trust managers or random source are given, so the defaults apply; the proxy acts only
        // as a server and needs just its key.
        tls.init(keyManagers.getKeyManagers(), null, null);
        // Loopback only, with a backlog of 50 and a free port.
        TestProxy proxy = new TestProxy(new ServerSocket(0, 50, InetAddress.getLoopbackAddress()));
        // The order matches SETTINGS. The trust store setting needs a file path, so the resource
        // must be a plain file on disk, not an entry inside a jar.
        String[] values = {proxy.server.getInetAddress().getHostAddress(), String.valueOf(proxy.server.getLocalPort()),
                Paths.get(TestProxy.class.getResource(STORE).toURI()).toString(), new String(PASSWORD)};
        for (int i = 0; i < SETTINGS.length; i++) {
            // The earlier values are kept so stop can restore them.
            proxy.saved[i] = System.setProperty(SETTINGS[i], values[i]);
        }
        // One thread per client, so one slow tunnel never blocks the rest. Closing the socket
        // makes accept throw, which ends this loop.
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    Socket client = proxy.server.accept();
                    new Thread(() -> answer(client, tls)).start();
                }
            } catch (IOException closed) {
                // stopped
            }
        });
        // A daemon thread, so a proxy that is never stopped does not keep the JVM alive.
        accept.setDaemon(true);
        accept.start();
        return proxy;
    }

    /** Puts the https proxy and trust store settings back and closes the proxy. */
    void stop() throws IOException {
        for (int i = 0; i < SETTINGS.length; i++) {
            // A setting that was unset is cleared, because setProperty rejects null.
            if (saved[i] == null) {
                System.clearProperty(SETTINGS[i]);
            } else {
                System.setProperty(SETTINGS[i], saved[i]);
            }
        }
        server.close();
    }

    /** Opens the CONNECT tunnel, then answers one request in it from the local server. */
    private static void answer(Socket client, SSLContext tls) {
        try (Socket tunnel = client) {
            // The CONNECT target is host:port, e.g. "pixabay.com:443" gives "pixabay.com".
            String host = target(tunnel.getInputStream()).split(":")[0];
            tunnel.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            // TLS is layered over the already open tunnel. autoClose makes closing it close the
            // tunnel as well, and host is the name presented to the client.
            SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(tunnel, host, tunnel.getPort(), true);
            // Server mode, because the proxy plays the host the client asked for.
            secure.setUseClientMode(false);
            // The inner request's target is path and query, e.g. "/api/?q=sea" gives
            // <server>/pixabay.com/api/?q=sea.
            URL local = new URL(System.getProperty(TestHosts.SERVER, "http://localhost:9") + "/" + host + target(secure.getInputStream()));
            HttpURLConnection connection = (HttpURLConnection) local.openConnection();
            int status = connection.getResponseCode();
            // Any status other than 200 is passed on with an empty body.
            byte[] body = status == 200 ? connection.getInputStream().readAllBytes() : new byte[0];
            OutputStream out = secure.getOutputStream();
            // Content-Length marks the end of the body, and Connection: close matches the single
            // request served per tunnel.
            out.write(("HTTP/1.1 " + status + " \r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
            out.flush();
            secure.close();
        } catch (IOException | RuntimeException e) {
            // the client went away
        }
    }

    /** Reads a request's head, up to its blank line, and returns the target of its first line. */
    private static String target(InputStream in) throws IOException {
        StringBuilder head = new StringBuilder();
        int b;
        // Reads one byte at a time so nothing past the blank line is consumed. After CONNECT the
        // TLS handshake follows on the same stream, and a buffered read would swallow it. End of
        // stream also stops the loop.
        while (head.indexOf("\r\n\r\n") < 0 && (b = in.read()) >= 0) {
            head.append((char) b);
        }
        // The second word of the first line, e.g. "GET /a?b=1 HTTP/1.1" gives "/a?b=1".
        return head.toString().split(" ")[1];
    }
}
