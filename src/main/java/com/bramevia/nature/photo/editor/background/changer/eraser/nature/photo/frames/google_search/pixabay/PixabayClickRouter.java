/*
 * Routes a view click to one of four static handlers on the search activity, or cancels a dialog,
 * based on an action code fixed at construction. The action code decides how target is cast, so a
 * mismatched pair throws ClassCastException at click time.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pixabay;

import android.app.Dialog;
import android.view.View;

public final class PixabayClickRouter implements View.OnClickListener {
    public final int action;
    public final Object target;

    public PixabayClickRouter(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Pixabay_search_activity.onPrimaryClick((Pixabay_search_activity) target, view);
                break;
            case 1:
                Pixabay_search_activity.onSecondaryClick((Pixabay_search_activity) target, view);
                break;
            case 2:
                Pixabay_search_activity.onTertiaryClick((Pixabay_search_activity) target, view);
                break;
            case 3:
                Pixabay_search_activity.onQuaternaryClick((Pixabay_search_activity) target, view);
                break;
            // Any action code outside 0 to 3 treats target as a Dialog.
            default:
                ((Dialog) target).cancel();
                break;
        }
    }
}
