// Stand-in for androidx.core's posted font failure (kind 8), named by MultiTypeHolder's font-result branch: tells the callback the status the request failed with.
package failure;

import support.ResultCallback;

public class FailureTask implements Runnable {
    public final ResultCallback callback;
    public final int status;
    public final int kind;

    public FailureTask(ResultCallback callback, int status, int kind) {
        this.callback = callback;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(status);
    }
}
