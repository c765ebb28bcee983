package runnables;

import android.widget.TextView;

import requests.RequestHandler;

/**
 * Work posted by CallbackHandler; kind picks it. Kind 15 shows a price in a text view on the UI
 * thread (the premium page's weekly plan). The RequestHandler form (kind -1) is Firestore's
 * credential branch, which hands a later change of user to the client; the stand-in client keeps
 * no user, so nothing is handed on.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    /**
     * The order is target, kind, value, unlike the other runnables, which take kind first.
     */
    public TaskRunnable(Object target, int kind, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    public TaskRunnable(RequestHandler client) {
        // -1 matches no case, so run() does nothing for this form.
        this.kind = -1;
        this.target = client;
        this.value = null;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                ((TextView) target).setText((String) value);
                return;
            default:
                return;
        }
    }
}
