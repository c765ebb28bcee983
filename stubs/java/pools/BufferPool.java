// Stand-in for a byte-array pool named by MultiCallbackHelper's buffer-pool factory: hands out arrays of up to maxSize bytes in all.
package pools;

import buffers.ByteStore;

public class BufferPool {
    public final ByteStore store;
    public final int maxSize;

    public BufferPool(ByteStore store, int maxSize) {
        this.store = store;
        this.maxSize = maxSize;
    }
}
