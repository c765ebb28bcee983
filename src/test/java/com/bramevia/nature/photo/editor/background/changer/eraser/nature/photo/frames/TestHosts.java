package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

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
            URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    String server = System.getProperty(SERVER, "http://localhost:9");
                    String query = url.getQuery() == null ? "" : "?" + url.getQuery();
                    return new URL(server + "/" + url.getHost() + url.getPath() + query).openConnection();
                }

                @Override
                protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
                    return openConnection(url);
                }
            } : null);
        } catch (Error alreadySet) {
            // set by an earlier test class in this JVM
        }
    }
}
