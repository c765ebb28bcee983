/*
 * A component whose only added behaviour is a static helper that reads a whole HTTP response body
 * into a byte array.
 */
package app.measurement.service;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class ResponseReader extends BaseComponent {

    public ResponseReader(LayoutSizeListener host) {
        super(host);
    }

    /**
     * Reads the input stream in 1024-byte chunks until read returns 0 or -1, then closes the
     * stream; on any error it closes the stream if it was opened and rethrows. Example: a
     * 2500-byte body takes reads of 1024, 1024 and 452 bytes.
     */
    public static byte[] readConnectionBytes(HttpURLConnection connection) throws IOException {
        InputStream inputStream = null;
        byte[] byteArray;
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            inputStream = connection.getInputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read > 0) {
                    outputStream.write(buffer, 0, read);
                } else {
                    byteArray = outputStream.toByteArray();
                    break;
                }
            }
        } catch (Throwable error) {
            if (inputStream != null) {
                inputStream.close();
            }
            throw error;
        }
        inputStream.close();
        return byteArray;
    }

    @Override
    public final boolean initialize() {
        return false;
    }
}
