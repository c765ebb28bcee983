// Stand-in for a Firebase Messaging internal: a service bind request, finished through its source.
package common;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CompletionHolder {
    /** Completed when the request has been handled. */
    public final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
}
