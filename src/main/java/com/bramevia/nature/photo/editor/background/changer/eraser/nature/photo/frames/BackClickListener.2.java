package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.View;

import refs.ActivityRef;

/**
 * Forwards a click to the host's back handling; host.value must already hold a HostActivity.
 */
public final class BackClickListener implements View.OnClickListener {
    public final ActivityRef host;

    public BackClickListener(ActivityRef host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        ((HostActivity) host.value).activity.onBackPressed();
    }
}
