// Stand-in for a Glide internal (a pooled key) named by ItemTextBinding's library branch: a key that goes back to its pool when dropped.
package pool;

public interface CacheKey {
    void recycle();
}
