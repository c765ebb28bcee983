package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.os.Bundle;

import app.gallery.ActionClickListener;
import base.AppBaseActivity;

/**
 * The privacy-policy screen, opened from the settings menu (MoreApps) and the premium page: the
 * policy text with a back control (ActionClickListener kind 3).
 */
public class Privacy_policy extends AppBaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        // Kind 3 brings the click to handleClick.
        findViewById(R.id.privacy_back).setOnClickListener(new ActionClickListener(3, this));
    }

    /** The back control's click: leaves the screen as the system back does. */
    public static void handleClick(Privacy_policy activity) {
        // Going through onBackPressed means any override of it in the base activity still runs.
        activity.onBackPressed();
    }
}
