/*
 * Runs one of three click actions chosen by mode, on objects passed in as target, holder and
 * payload. Modes 0 and 1 are like buttons in two frame lists: the button's animation starts only
 * when the device reports an active network that is connected or connecting, and otherwise a
 * no-internet toast appears. Any other mode submits the rating dialog, reading the rating bar to
 * choose between the store page, a feedback dialog and a prompt to pick a rating.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.appcompat.app.AlertDialog;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.rating.RotationRatingBar;

public final class RateDialogClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object holder;
    public final Object payload;

    /**
     * Unlike ActionClickListener, the mode comes last in the argument list.
     */
    public RateDialogClickListener(Object target, Object holder, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object holder = this.holder;
        Object target = this.target;
        switch (this.mode) {
            case 0: {
                FrameListFragment connectivityActivity = ((PhotoFrameAdapter) target).host;
                // "connectivity" is the connectivity service; getActiveNetworkInfo returns null
                // with no active network, which takes the toast path. The holder must be a
                // FrameViewHolder and the payload an Animation.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) connectivityActivity.context.getSystemService("connectivity")).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                    ((FrameViewHolder) holder).liked.startAnimation((Animation) payload);
                    return;
                } else {
                    connectivityActivity.showToast(connectivityActivity.getResources().getString(R.string.no_internet_connection));
                    return;
                }
            }
            case 1: {
                // Same check as mode 0, with the host fragment reached through a FrontViewAdapter.
                FrameListFragment connectivityHost = ((FrontViewAdapter) target).fragment;
                NetworkInfo activeNetworkInfo2 = ((ConnectivityManager) connectivityHost.context.getSystemService("connectivity")).getActiveNetworkInfo();
                if (activeNetworkInfo2 != null && activeNetworkInfo2.isConnectedOrConnecting()) {
                    ((FrontViewHolder) holder).likedView.startAnimation((Animation) payload);
                    return;
                } else {
                    connectivityHost.showToast(connectivityHost.getResources().getString(R.string.no_internet_connection));
                    return;
                }
            }
            default: {
                MoreApps moreApps = (MoreApps) target;
                RotationRatingBar ratingBar = (RotationRatingBar) holder;
                // Comparisons are exact, so a fractional rating such as 2.5 passes the first test
                // yet matches none of 4, 5 and 0 below, and the click does nothing.
                float rating = ratingBar.getRating();
                Dialog dialog = (Dialog) payload;
                // Ratings of 1 to 3 ask for written feedback, 4 and 5 open the store page
                if (rating != 1.0F && ratingBar.getRating() != 2.0F && ratingBar.getRating() != 3.0F) {
                    if (ratingBar.getRating() == 4.0F) {
                        dialog.dismiss();
                        try {
                            // The market link is pinned to the Play Store app; if that app is
                            // missing, ActivityNotFoundException sends the user to the web store
                            // page instead.
                            Intent intent = new Intent("android.intent.action.VIEW",
                                    Uri.parse("market://details?id=" + moreApps.getPackageName()));
                            intent.setPackage("com.android.vending");
                            moreApps.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            moreApps.startActivity(new Intent("android.intent.action.VIEW",
                                    Uri.parse("https://play.google.com/store/apps/details?id="
                                            + moreApps.getPackageName())));
                        }
                    } else if (ratingBar.getRating() == 5.0F) {
                        // A rating of 5 does exactly what 4 does.
                        dialog.dismiss();
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW",
                                    Uri.parse("market://details?id=" + moreApps.getPackageName()));
                            intent.setPackage("com.android.vending");
                            moreApps.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            moreApps.startActivity(new Intent("android.intent.action.VIEW",
                                    Uri.parse("https://play.google.com/store/apps/details?id="
                                            + moreApps.getPackageName())));
                        }
                    } else if (ratingBar.getRating() == 0.0F) {
                        // With no stars chosen the rating dialog stays open and cannot be
                        // cancelled, and a custom toast is shown vertically centred (gravity 16)
                        // for the short duration (0).
                        dialog.setCancelable(false);
                        View toastView = moreApps.getLayoutInflater()
                                .inflate(R.layout.toast, (ViewGroup) moreApps.findViewById(R.id.toast_layout_root));
                        Toast toast = new Toast(moreApps.getApplicationContext());
                        toast.setGravity(16, 0, 0);
                        toast.setDuration(0);
                        toast.setView(toastView);
                        toast.show();
                    }
                } else {
                    // The rating dialog closes before the feedback dialog is built and shown in
                    // its place.
                    dialog.dismiss();
                    AlertDialog.Builder builder = new AlertDialog.Builder(moreApps);
                    ViewGroup contentRoot = (ViewGroup) moreApps.findViewById(android.R.id.content);
                    // The content root only supplies layout parameters; attachToRoot is false
                    // because the dialog takes the view.
                    View feedbackView = LayoutInflater.from(moreApps).inflate(R.layout.ratefeedback, contentRoot, false);
                    builder.setView(feedbackView);
                    AlertDialog feedbackDialog = builder.create();
                    feedbackDialog.setCancelable(false);
                    // A transparent window background leaves only the feedback layout's own
                    // drawing visible.
                    feedbackDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    // Each button gets its own Animation instance, so the two can run
                    // independently.
                    Animation cancelAnimation = AnimationUtils.loadAnimation(moreApps.getApplicationContext(), R.anim.bounce);
                    Animation okAnimation = AnimationUtils.loadAnimation(moreApps.getApplicationContext(), R.anim.bounce);
                    CardView okButton = (CardView) feedbackView.findViewById(R.id.buttonOk);
                    TextView cancelButton = (TextView) feedbackView.findViewById(R.id.cancel);
                    EditText reviewInput = (EditText) feedbackView.findViewById(R.id.userreview);
                    reviewInput.setHint(moreApps.getResources().getString(R.string.workonit));
                    reviewInput.setOnTouchListener(new EditorTouchListener(0, reviewInput));
                    cancelButton.setOnClickListener(new ClickAnimationListener(moreApps, cancelButton, cancelAnimation, feedbackDialog));
                    // The OK listener is given the review field and the feedback dialog as well as
                    // its own button and animation.
                    okButton.setOnClickListener(new AnimatedClickListener(moreApps, okButton, okAnimation, reviewInput, feedbackDialog));
                    feedbackDialog.show();
                    // Width match_parent (-1) and height wrap_content (-2) are set after show(),
                    // once the dialog window is in place.
                    feedbackDialog.getWindow().setLayout(-1, -2);
                }
                return;
            }
        }
    }

}
