/*
 * Once the media player is prepared, starts the splash activity's video view and sets the player
 * to loop, so playback repeats until it is stopped.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.media.MediaPlayer;

public final class SplashMusicListener implements MediaPlayer.OnPreparedListener {
    public final SplashScreenActivity splashActivity;

    public SplashMusicListener(SplashScreenActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        splashActivity.videoView.start();
        mp.setLooping(true);
    }
}
