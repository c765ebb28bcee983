/*
 * Declares a binder interface with a single call, onAdClicked, that takes no arguments and returns
 * nothing.
 */
package ads.client;

import android.os.IInterface;

public interface AdClickListener extends IInterface {
    void onAdClicked();
}
