// Stand-in for a byte-array pool internal named by MultiCallbackHelper's buffer-pool factory: where released arrays are kept.
package buffers;

import java.util.ArrayDeque;

public class ByteStore {
    public final ArrayDeque<byte[]> arrays = new ArrayDeque<>();
}
