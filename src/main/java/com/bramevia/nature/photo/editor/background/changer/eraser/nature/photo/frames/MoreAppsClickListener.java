/*
 * Forwards a click to the static MoreApps.openWhatsAppChannel for the held MoreApps instance. If
 * that call throws, the stack trace is printed instead of the exception reaching the click
 * dispatcher.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.View;

public final class MoreAppsClickListener implements View.OnClickListener {
    public final MoreApps moreApps;

    public MoreAppsClickListener(MoreApps layout) {
        moreApps = layout;
    }

    @Override
    public void onClick(View view) {
        try {
            MoreApps.openWhatsAppChannel(moreApps);
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
