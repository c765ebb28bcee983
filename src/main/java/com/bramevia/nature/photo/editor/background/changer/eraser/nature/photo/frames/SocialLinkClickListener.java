/*
 * Click handler for the more-apps screen whose mode picks one of six actions. It opens a Facebook
 * page, an Instagram profile or a Twitter profile, goes back, dismisses the permission dialog, or
 * requests storage, media and notification permissions and then dismisses that dialog. Each social
 * case prefers the installed app and falls back to a web address. Failures to start an activity
 * are caught, so those cases never throw out of onClick.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;

public final class SocialLinkClickListener implements View.OnClickListener {
    /**
     * 0 is Facebook, 1 Instagram, 2 Twitter, 3 back and 4 dismiss dialog; any other value requests
     * permissions.
     */
    public final int mode;
    public final MoreApps apps;

     public SocialLinkClickListener(MoreApps moreApps, int i) {
        this.mode = i;
        this.apps = moreApps;
    }

    @Override 
    public final void onClick(View view) {
        MoreApps apps = this.apps;
        switch (this.mode) {
            case 0: {
                int flag = MoreApps.DEFAULT_FLAG;
                apps.getClass();
                try {
                    Intent intent;
                    try {
                        // Open the page in the Facebook app when it is installed
                        apps.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                        intent = new Intent("android.intent.action.VIEW",
                                Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/profile.php?id=100000000000000"));
                    } catch (Exception ignored) {
                        intent = new Intent("android.intent.action.VIEW",
                                Uri.parse("https://www.facebook.com/profile.php?id=100000000000000"));
                    }
                    apps.startActivity(intent);
                } catch (Exception ignored) {
                }
                return;
            }
            case 1: {
                int flag = MoreApps.DEFAULT_FLAG;
                apps.getClass();
                try {
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("http://instagram.com/_u/sample_studio_page"));
                    // With the package set, startActivity throws ActivityNotFoundException when
                    // that app is missing, which starts the plain web intent below. Any failure of
                    // that second start is caught by the outer catch.
                    intent.setPackage("com.instagram.android");
                    try {
                        apps.startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                        apps.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("http://instagram.com/sample_studio_page")));
                    }
                } catch (Exception ignored) {
                }
                return;
            }
            case 2: {
                int flag = MoreApps.DEFAULT_FLAG;
                apps.getClass();
                Intent intent;
                try {
                    // Open the profile in the Twitter app when it is installed
                    apps.getPackageManager().getPackageInfo("com.twitter.android", 0);
                    intent = new Intent("android.intent.action.VIEW",
                            Uri.parse("twitter://user?screen_name=SampleStudioPage"));
                } catch (Exception notInstalled) {
                    try {
                        intent = new Intent("android.intent.action.VIEW",
                                Uri.parse("https://twitter.com/@SampleStudioPage"));
                    } catch (Exception ignored) {
                        return;
                    }
                }
                try {
                    apps.startActivity(intent);
                } catch (Exception ignored) {
                }
                return;
            }
            case 3:
                MoreApps.goBack(apps);
                return;
            case 4:
                apps.permissionDialog.dismiss();
                return;
            default: {
                int flag = MoreApps.DEFAULT_FLAG;
                apps.getClass();
                // Request code 0 identifies the answer in the activity's permission callback. The
                // dialog is dismissed right after asking, without waiting for the user's choice.
                ActivityCompat.requestPermissions(apps,
                        new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS"}, 0);
                apps.permissionDialog.dismiss();
                return;
            }
        }
    }
}
