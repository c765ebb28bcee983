// Stand-in for a Firebase Realtime Database internal named by a library branch of MultiTaskRunnable: the task source a write's completion settles.
package queries;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class QueryCallback {
    public TaskCompletionSource completion;
}
