/*
 * Routes clicks on the sharing screen by an action code fixed at construction. Codes 0, 1, 5 to 9
 * and any other value start the animation of the matching share button on Sharing_act, 2 returns
 * to LaunchPage, 3 opens ImageViewPager for the file path and 4 acts as back.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Intent;
import android.view.View;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations.ImageViewPager;

public final class SharingClickListener implements View.OnClickListener {
    public final Sharing_act activity;
    /**
     * Any value outside 0 to 9 falls to the default and animates the eighth button.
     */
    public final int action;

    public SharingClickListener(Sharing_act activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                activity.firstShareButton.startAnimation(activity.firstShareAnimation);
                return;
            case 1:
                activity.secondShareButton.startAnimation(activity.secondShareAnimation);
                return;
            case 2: {
                // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing LaunchPage, and
                // finish closes this screen; the datafrom value is passed on unchanged.
                Intent intent = new Intent(activity.getApplicationContext(), LaunchPage.class);
                intent.putExtra("datafrom", activity.dataFrom);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 3:
                // While filePath is null the click is ignored; otherwise the path and "photoshare"
                // as the from value go to ImageViewPager.
                if (activity.filePath != null) {
                    Intent intent = new Intent(activity, ImageViewPager.class);
                    intent.putExtra("filepath", activity.filePath);
                    intent.putExtra("from", "photoshare");
                    activity.startActivity(intent);
                    return;
                }
                return;
            case 4:
                activity.onBackPressed();
                return;
            case 5:
                activity.thirdShareButton.startAnimation(activity.thirdShareAnimation);
                return;
            case 6:
                activity.fourthShareButton.startAnimation(activity.fourthShareAnimation);
                return;
            case 7:
                activity.fifthShareButton.startAnimation(activity.fifthShareAnimation);
                return;
            case 8:
                activity.sixthShareButton.startAnimation(activity.sixthShareAnimation);
                return;
            case 9:
                activity.seventhShareButton.startAnimation(activity.seventhShareAnimation);
                return;
            default:
                activity.eighthShareButton.startAnimation(activity.eighthShareAnimation);
        }
    }
}
