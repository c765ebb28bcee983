/*
 * Runs the launch page's action once a button animation finishes, with mode choosing which action.
 * Modes 0 and 1 need a network connection and loaded ads, while any other mode skips both checks.
 * Each mode first stores a request code on the page. On API 29 and lower it then asks for the read
 * and write storage permissions if either is missing. Otherwise it goes on directly: mode 0 and
 * the default show an ad and navigate with codes 2 and 3, and mode 1 opens the image-only system
 * photo picker.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.animation.Animation;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.core.content.ContextCompat;

public final class LaunchAnimationListener implements Animation.AnimationListener {
    /**
     * Selects the action in onAnimationEnd: 0 and 1 are handled explicitly, and every other value
     * falls to the default branch.
     */
    public final int mode;
    public final LaunchPage page;

    public LaunchAnimationListener(LaunchPage page, int mode) {
        super();
        this.mode = mode;
        this.page = page;
    }

    private final void onAnimationIdle(Animation animation) {

    }

    private final void onAnimationPause(Animation animation) {

    }

    private final void onAnimationResume(Animation animation) {

    }

    private final void onAnimationCancel(Animation animation) {

    }

    private final void onAnimationFinish(Animation animation) {

    }

    private final void onAnimationReset(Animation animation) {

    }

    @Override
    public final void onAnimationEnd(Animation animation) {

        LaunchPage page = this.page;
        switch (mode) {
            case 0:

                try {
                    System.out.println("clicked................. search try");
                    // Stored before any check, so the code is already on the page when the
                    // permission request path is taken instead of navigating.
                    page.pendingRequestCode = 2;

                    // With no connection only a toast is shown; with a connection but adsLoaded
                    // still false, the animation end does nothing at all.
                    if (LaunchPage.isNetworkAvailable(page)) {
                        if (LaunchPage.adsLoaded) {
                            // The storage check applies only up to API 29; from API 30 the whole
                            // condition is false and the ad runs at once. Either permission
                            // missing is enough to request both.
                            if (Build.VERSION.SDK_INT <= 29 && (ContextCompat.checkSelfPermission(page.getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                                    || (ContextCompat.checkSelfPermission(page.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED))) {
                                page.permissionState = 0;
                                page.requestStoragePermissions();
                            } else {
                                page.showAdThenNavigate(2);
                            }
                        }
                    } else {
                        page.toast(page.getResources().getString(R.string.no_internet_connection));
                    }
                } catch (Exception e) {
                    // Any exception is printed and swallowed, so a failure leaves the screen as it
                    // was.
                    e.printStackTrace();
                    System.out.println("clicked................. search catch");
                }

                break;
            case 1:
                try {
                    page.pendingRequestCode = 1;
                    if (LaunchPage.isNetworkAvailable(page)) {
                        if (LaunchPage.adsLoaded) {
                            if (Build.VERSION.SDK_INT <= 29 &&
                                    (ContextCompat.checkSelfPermission(page.getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                                            || ContextCompat.checkSelfPermission(page.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED)) {
                                page.permissionState = 0;
                                page.requestStoragePermissions();
                            } else {
                                // Stored in the shared NetUtils field before launching, so it is
                                // already set when any picker result arrives.
                                NetUtils.selectedIndex = 1;
                                ActivityResultLauncher launcher = page.permissionLauncher;
                                ActivityResultContracts.PickVisualMedia.VisualMediaType type = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                                        .setMediaType(type).build();
                                // The picker result goes to whatever callback the page registered
                                // with permissionLauncher, not to this listener.
                                launcher.launch(request);
                            }
                        }
                    } else {
                        page.toast(page.getResources().getString(R.string.no_internet_connection));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // The default branch has no network check, ads check or try/catch, so an exception
                // from the permission check or navigation propagates out of the callback.
                page.pendingRequestCode = 3;

                if (Build.VERSION.SDK_INT <= 29 && (ContextCompat.checkSelfPermission(page.getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                        || (ContextCompat.checkSelfPermission(page.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED))) {
                    page.permissionState = 0;
                    page.requestStoragePermissions();
                } else {
                    page.showAdThenNavigate(3);
                }
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
    @Override
    public final void onAnimationStart(Animation animation) {
    }

}
