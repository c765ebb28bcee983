/*
 * Runs work when an animation ends, and the selector picks one of three branches. Selectors 0 and
 * 1 read like records from a realtime database reference held by the host adapter, and any other
 * value sends the feedback typed into a dialog. Host, payload and dialog are untyped and are cast
 * inside the branch, so the caller must pair each selector with matching objects. Start and repeat
 * events do nothing.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.database.DatabaseReference;

import bindings.StickerBinding;
import app.gallery2.EventBusRegistry;
import androidx.appcompat.app.AlertDialog;

public final class FeedbackAnimationListener implements Animation.AnimationListener {

    /**
     * Selector 0 pairs with a PhotoFrameAdapter host and 1 with a FrontViewAdapter host, both with
     * a CategoryItem payload. Any other value expects a MoreApps host, an EditText payload and an
     * AlertDialog.
     */
    public final int selector;

    public final Object host;

    public final Object payload;
    /**
     * Read only in the feedback branch, where it is dismissed once the send chooser has started.
     */
    public final Object dialog;

    public FeedbackAnimationListener(Object host, Object payload, Object dialog, int selector) {
        this.selector = selector;
        this.host = host;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (selector) {
            case 0: {
                // A wrong payload or host type throws ClassCastException here, outside the try, so
                // it escapes the animation callback.
                final CategoryItem item = (CategoryItem) payload;
                final PhotoFrameAdapter adapter = (PhotoFrameAdapter) host;
                try {
                    // Both reads sit under likesRef/key: one child per device id and one shared
                    // "totallikes" child, so the item key and androidId must be set before the
                    // animation ends. They are read once, since their listeners write back there.
                    final DatabaseReference thisChild = adapter.likesRef.child(item.key).child(adapter.androidId);

                    thisChild.addListenerForSingleValueEvent(new StickerBinding(3, this, thisChild, false));
                    final DatabaseReference totallikesChild = adapter.likesRef.child(item.key).child("totallikes");

                    totallikesChild.addListenerForSingleValueEvent(new EventBusRegistry(13, this, totallikesChild, false));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                final CategoryItem itemm = (CategoryItem) payload;
                final FrontViewAdapter adapter = (FrontViewAdapter) host;

                try {
                    // The same pair of reads as selector 0, but under the adapter's configRequest
                    // reference, and the total-count listener is built with 15 instead of 13.
                    final DatabaseReference thisChild = adapter.configRequest.child(itemm.key).child(adapter.androidId);

                    thisChild.addListenerForSingleValueEvent(new StickerBinding(3, this, thisChild, false));
                    final DatabaseReference totallikesChild = adapter.configRequest.child(itemm.key).child("totallikes");


                    totallikesChild.addListenerForSingleValueEvent(new EventBusRegistry(15, this, totallikesChild, false));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                final EditText editText = (EditText) payload;
                final MoreApps activity = (MoreApps) host;
                // Trimming first means input made only of spaces counts as empty; matches("") is
                // true only for an empty string.
                final String feedback = editText.getText().toString().trim();
                if (feedback.matches("")) {
                    // Empty input shows a custom toast inflated from feedbacktoast and centred
                    // vertically, and it leaves the dialog open.
                    final View layout = activity.getLayoutInflater().inflate(R.layout.feedbacktoast, (ViewGroup) activity.findViewById(R.id.toast_layout_root_feedback));
                    final Toast toast = new Toast(activity.getApplicationContext());
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(layout);
                    toast.show();
                } else {
                    try {
                        // The body is the feedback followed directly by the thank-you string, with
                        // the app name as the subject. setPackage limits the send to one package,
                        // and createChooser wraps the intent.
                        final Intent i = new Intent(Intent.ACTION_SEND);
                        i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                        i.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.appname));
                        i.putExtra(Intent.EXTRA_TEXT, feedback + activity.getResources().getString(R.string.thankuforfeedback));
                        i.setType("text/html");
                        i.setPackage("com.google.android.gm");
                        // The dialog is dismissed only if startActivity returns normally; any
                        // exception is swallowed and the dialog stays open.
                        activity.startActivity(Intent.createChooser(i, activity.getResources().getString(R.string.sndmail)));
                        ((AlertDialog) dialog).dismiss();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    private void onLikeStart(Animation animation) {
    }

    private void onLikeRepeat(Animation animation) {
    }

    private void onFrontLikeStart(Animation animation) {
    }

    private void onFrontLikeRepeat(Animation animation) {
    }

    private void onFeedbackStart(Animation animation) {
    }

    private void onFeedbackRepeat(Animation animation) {
    }
}
