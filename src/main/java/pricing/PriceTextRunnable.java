package pricing;

import android.widget.TextView;

/**
 * Shows a subscription's price on the premium page, posted to the UI thread by CallbackHandler once
 * the store has answered: kind 0 is the monthly plan's price text, 1 the yearly plan's.
 */
public final class PriceTextRunnable implements Runnable {
    public final TextView textView;
    public final String price;
    public final int kind;

    public PriceTextRunnable(TextView textView, String price, int kind) {
        this.textView = textView;
        this.price = price;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A TextView may only be changed on the UI thread, which is why this is posted rather than
        // run from the store callback.
        this.textView.setText(this.price);
    }
}
