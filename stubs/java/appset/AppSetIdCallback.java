// Stand-in for a Play services app set internal: the callback binder of an app set id request.
package appset;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The binder the app set service answers on; its answer completes the task. */
public final class AppSetIdCallback extends Binder {
    public final TaskCompletionSource result;

    public AppSetIdCallback(TaskCompletionSource result) {
        this.result = result;
    }
}
