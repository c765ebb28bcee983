/*
 * Runnable that applies a background drawable and enabled state to an image button and shows a
 * number on its label.
 */
package eraser.listener;

import android.widget.ImageView;
import android.widget.TextView;

public final class ViewUpdater implements Runnable {

    public final TextView label;
    public final ImageView imageView;
    public final int number;
    public final int resId;
    public final boolean enabled;

    /**
     * The argument order is resource id, number, image view, label, enabled, which differs from
     * the field order.
     */
    public ViewUpdater(int id, int number, ImageView imageView, TextView label, boolean enabled) {
        this.imageView = imageView;
        this.resId = id;
        this.enabled = enabled;
        this.label = label;
        this.number = number;
    }

    @Override
    public final void run() {
        ImageView i = this.imageView;
        i.setBackgroundResource(this.resId);
        i.setEnabled(this.enabled);
        this.label.setText(String.valueOf(this.number));
    }
}
