/*
 * When the splash video fails, shows the still ImageView in place of the VideoView and returns
 * true to mark the error handled, so the player raises no completion callback.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.media.MediaPlayer;
import android.view.View;

public final class SplashErrorListener implements android.media.MediaPlayer.OnErrorListener {
    public final SplashScreenActivity activity;

    public SplashErrorListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onError(android.media.MediaPlayer mediaPlayer, int what, int extra) {
        SplashScreenActivity splashScreenActivity = this.activity;
        splashScreenActivity.imageView.setVisibility(View.VISIBLE);
        splashScreenActivity.videoView.setVisibility(View.GONE);
        return true;
    }

}
