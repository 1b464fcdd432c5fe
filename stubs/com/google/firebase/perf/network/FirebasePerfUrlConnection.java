// Stand-in for firebase-perf's FirebasePerfUrlConnection (artifact not served): returns the connection/stream unchanged.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {}

    /**
     * Returns the connection itself, whereas firebase-perf returns a wrapper that records metrics
     * for the connection.
     */
    public static Object instrument(Object connection) throws IOException {
        return connection;
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }

    public static InputStream getInputStream(URLConnection connection) throws IOException {
        return connection.getInputStream();
    }

    public static Object getContent(URL url) throws IOException {
        return url.getContent();
    }
}
