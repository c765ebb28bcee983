package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by the splash screen for ACTION_CLOSE_SYSTEM_DIALOGS (the home or recent-apps key):
 * it keeps the reason the system gave, where the splash's watcher can read it.
 */
public final class DialogCloseReceiver extends BroadcastReceiver {
    public final int kind;
    public final t2.i_2 watcher;
    /**
     * Starts null; every close broadcast overwrites it, with null when the broadcast carries no
     * reason.
     */
    public String lastReason;

    public DialogCloseReceiver(int kind, t2.i_2 watcher) {
        this.kind = kind;
        this.watcher = watcher;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Other actions reaching this receiver are ignored and leave the last reason as it was.
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
            this.lastReason = intent.getStringExtra("reason");
        }
    }
}
