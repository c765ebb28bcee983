// Stand-in for Glide's DefaultImageHeaderParser.Reader, which MultiTypeHolder's stream kind implements: reads an image header from a stream.
package reader;

import java.io.IOException;

public interface ByteStreamReader {
    int readFully(int count, byte[] buffer) throws IOException;

    long skipBytes(long total) throws IOException;

    short readShort() throws IOException;

    int readUnsignedShort() throws IOException;
}
