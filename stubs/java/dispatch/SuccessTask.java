// Stand-in for androidx.core's posted font success (kind 14), named by MultiTypeHolder's font-result branch: hands the font to the callback.
package dispatch;

import support.ResultCallback;

public class SuccessTask implements Runnable {
    public final int kind;
    public final ResultCallback callback;
    public final Object value;

    public SuccessTask(int kind, ResultCallback callback, Object value, boolean flag) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(value);
    }
}
