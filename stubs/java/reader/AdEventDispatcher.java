// Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException, thrown by MultiTypeHolder's stream kind at the end of the stream.
package reader;

import java.io.IOException;

public class AdEventDispatcher extends IOException {
    public AdEventDispatcher() {
        super("Unexpectedly reached end of a file");
    }
}
