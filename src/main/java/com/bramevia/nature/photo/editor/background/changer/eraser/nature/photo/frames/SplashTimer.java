/*
 * Keeps the static SplashScreenActivity.timerFinished flag false on every tick and sets it true
 * when the countdown ends. The flag therefore reports whether the given duration has fully
 * elapsed.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.os.CountDownTimer;

public final class SplashTimer extends CountDownTimer {

    public SplashTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public final void onFinish() {
        SplashScreenActivity.timerFinished = true;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        SplashScreenActivity.timerFinished = false;
    }
}
