package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.View;

import app.tasks2.NavHostHolder;

/**
 * Forwards a click to the host's back handling; host.payload must already hold an ActivityWrapper.
 */
public final class BackClickListener implements View.OnClickListener {
    public final NavHostHolder host;

    public BackClickListener(NavHostHolder host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        ((ActivityWrapper) host.payload).activity.onBackPressed();
    }
}
