/*
 * Full-screen ad callback tied to a pending tool choice on the editor activity. Whether the ad is
 * dismissed or fails to show, it raises SplashScreenActivity's launch count, restarts its shared
 * splash timer, has the activity load the next interstitial and then opens the tool with the
 * stored index and label; showing the ad clears the static interstitial reference.
 */
package app.editor.ui;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.PhotoEditorActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.SplashScreenActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.AppOpenAdManager;

public final class EditorStartAction extends FullScreenContentCallback {

    public final PhotoEditorActivity activity;
    public final int index;
    public final String label;

    public EditorStartAction(PhotoEditorActivity activity, int index, String label) {
        this.activity = activity;
        this.index = index;
        this.label = label;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Only the dismiss path clears isAdShowing; a failed show leaves the flag unchanged.
        AppOpenAdManager.isAdShowing = false;
        SplashScreenActivity.launchCount++;
        SplashScreenActivity.splashTimer.start();
        RelativeLayout progressLayout = PhotoEditorActivity.progressLayout;
        final PhotoEditorActivity activity = this.activity;
        activity.loadInterstitialAd();
        // The tool opens only once the ad is gone, which is why index and label are kept from
        // construction.
        activity.openTool(index, label);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        SplashScreenActivity.launchCount++;
        SplashScreenActivity.splashTimer.start();
        RelativeLayout progressLayout = PhotoEditorActivity.progressLayout;
        final PhotoEditorActivity activity = this.activity;
        activity.loadInterstitialAd();
        activity.openTool(index, label);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.SplashScreenActivity.interstitialAd = null;
    }

}
