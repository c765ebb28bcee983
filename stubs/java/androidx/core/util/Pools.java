// Stand-in for androidx.core.util.Pools: a simple object pool of a fixed size.
package androidx.core.util;

public final class Pools {
    private Pools() {
    }

    /** A pool keeping up to maxPoolSize released objects for reuse. */
    public static class SimplePool<T> {
        private final Object[] pool;

        public SimplePool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            this.pool = new Object[maxPoolSize];
        }
    }
}
