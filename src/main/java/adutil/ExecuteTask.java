// Stand-in for Play services' app set ID task, named by ItemTextBinding's getAppSetIdInfo (kind 4): reads the app's app set ID, making one on first use, and hands it to the task. It lives here, not in stubs, because R8 merged the ID client into the app's ItemTextBinding.
package adutil;

import android.content.Context;
import android.content.SharedPreferences;

import app.appset.AppSetException;
import app.appset.ItemTextBinding;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.UUID;

/** Kind 4: completes source with the app-scoped app set ID of the client's context. */
public final class ExecuteTask implements Runnable {
    public final ItemTextBinding client;
    public final int kind;
    public final TaskCompletionSource source;

    public ExecuteTask(ItemTextBinding client, int kind, TaskCompletionSource source) {
        this.client = client;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        // client.primary must be a Context, or the cast throws before the task completes.
        Context context = (Context) client.primary;
        SharedPreferences prefs = ItemTextBinding.getPreferences(context);
        // null until the first call stores an ID.
        String id = prefs.getString("app_set_id", null);
        try {
            if (id == null) {
                id = UUID.randomUUID().toString();
                // commit is synchronous, so a failed write fails the task instead of handing out
                // an ID that would change on the next call.
                if (!prefs.edit().putString("app_set_id", id).putLong("app_set_id_creation_time", System.currentTimeMillis()).commit()) {
                    throw new AppSetException("Failed to store the app set ID.");
                }
            }
            // Refreshed on every read, including the first.
            ItemTextBinding.storeLastUsedTime(context);
            source.setResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
        } catch (AppSetException e) {
            // Only AppSetException completes the task with an error; any other exception leaves
            // run.
            source.setException(e);
        }
    }
}
