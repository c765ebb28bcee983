// Stand-in for a Glide pooled key named by TypedHolder's key-pool kind (6).
package pool;

public interface PoolKey {
}
