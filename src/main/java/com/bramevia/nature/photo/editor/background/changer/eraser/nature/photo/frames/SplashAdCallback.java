package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import callbacks.ActivityResultCallback;

import com.google.android.gms.internal.ads.ho;

/**
 * Mode 1 sends the result to alternateResultHolder and any other mode to resultHolder. Each result
 * also sets ready.
 */
public final class SplashAdCallback implements m3.b_2,u7.b_2 {
        public final int mode;
        public final SplashScreenActivity activity;

        public SplashAdCallback(SplashScreenActivity splashScreenActivity, int i) {
            this.mode = i;
            this.activity = splashScreenActivity;
        }

    @Override
    public void e(ho result) {
        switch (this.mode) {
            case 1:
                ResultHolder alternateHolder = this.activity.alternateResultHolder;
                alternateHolder.result = result;
                alternateHolder.ready = true;
                return;
            default:
                ResultHolder holder = this.activity.resultHolder;
                holder.result = result;
                holder.ready = true;
                return;
        }
    }

    @Override
        public void o() {
        }

    /**
     * Follow-up work is queued only when the setup result code b is 0; any other code is ignored.
     */
    @Override
        public void g(i2.b_2 setupResult) {
            if (setupResult.b == 0) {
                m3.a_2 client = this.activity.client;
                ActivityResultCallback activityResultCallback = new ActivityResultCallback(9, this);
                client.getClass();
                client.k(activityResultCallback);
            }
        }
    }
