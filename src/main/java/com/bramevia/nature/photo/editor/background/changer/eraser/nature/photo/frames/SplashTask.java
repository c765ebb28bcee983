/*
 * Runs one splash-screen step, with mode picking what run does. Mode 4 starts a worker thread that
 * runs mode 5. Mode 5 raises activity.retryCount by one every 50 ms until it reaches 100 and posts
 * a mode 6 task to the activity's handler on each step. That task, like modes 1 and 3, shows the
 * app-open screen only once the count is 100. Mode 0 shows it when the link file exists, and mode
 * 2 shows it unconditionally.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import java.io.File;

public final class SplashTask implements Runnable {

    public final int mode;
    public final SplashScreenActivity activity;


    public SplashTask(final SplashScreenActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void run() {
        final SplashScreenActivity activity = this.activity;

        switch (mode) {
            case 0: {
                File file;

                if ((file = activity.linkFile) != null && file.exists()) {
                    activity.showAppOpen();
                }
                break;
            }
            case 1: {
                if (activity.retryCount == 100) {
                    activity.appPrefs.getBoolean("result", false);
                    activity.showAppOpen();
                }
                break;
            }
            case 2: {
                activity.showAppOpen();
                break;
            }
            case 3: {
                System.out.println(" linkdata2 " + activity.retryCount);
                if (activity.retryCount == 100) {
                    System.out.println(" linkdata3 " + activity.retryCount);
                    activity.appPrefs.getBoolean("result", false);
                    activity.showAppOpen();
                }
                break;
            }
            case 4: {
                (new Thread(new SplashTask(activity, 5))).start();
                break;
            }
            case 5: {
                // Advances the progress every 50 ms until it reaches 100.
                for (; activity.retryCount < 100; ) {
                    // Starting from 0 this makes 100 steps, about 5 seconds; a count already at
                    // 100 or more skips the loop entirely.
                    activity.retryCount = activity.retryCount + 1;
                    activity.handler.post(new SplashTask(activity, 6));
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        // An interrupt is only printed, and the loop keeps counting.
                        e.printStackTrace();
                    }

                }
                break;
            }

            default: {
                // retryCount is read when the posted task runs on the handler's thread, not when
                // it was posted.
                if (activity.retryCount == 100) {
                    activity.showAppOpen();
                }
                break;
            }
        }
    }

}
