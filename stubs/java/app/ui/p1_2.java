// Stand-in for an appcompat/material view internal named by TaskRunnable's library branch (kind 20): a view that refreshes its drawable state when a pending press ends.
package app.ui;

import android.content.Context;
import android.view.View;

public class p1_2 extends View {
    /** The pending press, cleared when it ends. */
    public Runnable l;

    public p1_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
