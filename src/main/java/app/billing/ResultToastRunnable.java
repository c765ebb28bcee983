package app.billing;

import android.widget.Toast;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.subscription2.PremiumPageActivity;

import base.AppBaseActivity;

// Runnable that shows the appropriate post-purchase toast on the UI thread.
//
// Posted back to the activity's main thread via runOnUiThread() once the
// restore flow has completed. The three possible outcomes each map to a
// specific localized string.
public final class ResultToastRunnable implements Runnable {

    /**
     * Any value other than 0 or 1 falls to the default branch, which shows the restored message.
     */
    public final int resultCode; // 0 = no purchase to restore, 1 = purchase failed, else purchase restored
    public final PremiumPageActivity activity;

    public ResultToastRunnable(PremiumPageActivity activity, int resultCode) {
        this.resultCode = resultCode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        AppBaseActivity activity = this.activity;
        // Each branch shows a short toast, since 0 is passed as the duration.
        switch (resultCode) {
            case 0: {
                String tag = PremiumPageActivity.TAG;
                Toast.makeText(
                        activity,
                        activity.getResources().getString(R.string.nopurchasetorestore),
                        0
                ).show();
                return;
            }
            case 1: {
                String tag = PremiumPageActivity.TAG;
                Toast.makeText(
                        activity,
                        activity.getResources().getString(R.string.failedtopurchase),
                        0
                ).show();
                return;
            }
            default: {
                String tag = PremiumPageActivity.TAG;
                Toast.makeText(
                        activity,
                        activity.getResources().getString(R.string.purchaserestored),
                        0
                ).show();
                return;
            }
        }
    }
}
