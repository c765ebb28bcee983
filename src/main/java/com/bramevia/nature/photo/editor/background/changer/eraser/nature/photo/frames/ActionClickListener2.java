/*
 * One click handler serves several LaunchPage views, and the int action fixed at construction
 * picks what a click does. Actions 0 and 1 close the permission dialog, and 1 first requests the
 * permissions. Actions 2 and 4 play a bounce animation on the icon or the floating button. Action
 * 3 opens PremiumPageActivity, and any other value goes to the update manager.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.subscription2.PremiumPageActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActionClickListener2 implements View.OnClickListener {

    public final int action;

    public final LaunchPage page;

    public ActionClickListener2(LaunchPage page, int action) {
        this.action = action;
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        LaunchPage page = this.page;
        // Any value outside 0 to 4 falls to the default branch, so the constant given to the
        // constructor must match the view it is attached to.
        switch (this.action) {
            case 0:
                page.permissionDialog.dismiss();
                return;
            case 1:
                // Request code 0 is what the page's permission result callback receives for this
                // request. The dialog closes right after the request is sent, without waiting for
                // the user's answer.
                ActivityCompat.requestPermissions(page, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS"}, 0);
                page.permissionDialog.dismiss();
                return;
            case 2:
                ((ImageView) page.binding.iconImage).startAnimation(page.bounceAnimation1);
                return;
            case 3:
                try {
                    // A failure to start the premium page is swallowed, so the click then does
                    // nothing.
                    page.startActivity(new Intent(page.getApplicationContext(), PremiumPageActivity.class));
                } catch (Exception ignored) {
                }
                return;
            case 4:
                ((FloatingActionButton) page.binding.fabButton).startAnimation(page.bounceAnimation2);
                return;
            default:
                // Completes a downloaded in-app update
                if (page.glideRequestManager != null) {
                    page.glideRequestManager.completeUpdate();
                }
        }
    }
}
