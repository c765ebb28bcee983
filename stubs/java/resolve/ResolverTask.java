// Stand-in for a Mobile Ads SDK internal: a background job that a library branch submits.
package resolve;

import java.util.concurrent.Callable;

public final class ResolverTask implements Callable<Object> {
    public final int kind;
    public final Object owner;

    public ResolverTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** The library's work for this kind is not part of the app; it gives no value. */
    @Override
    public Object call() {
        return null;
    }
}
