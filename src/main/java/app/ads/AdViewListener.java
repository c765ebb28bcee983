/*
 * Completion and dismissal callbacks, plus one that receives the visible View.
 */
package app.ads;

import android.view.View;

public interface AdViewListener {

    void onComplete();

    void onDismiss();

    void onViewVisible(View view);

}
