// Stand-in for a Glide internal named by MultiTypeHolder's pool kind (17): a pooled request with its model and callback.
package pool;

public class PooledRequest {
    public Object model;
    public Object callback;
}
