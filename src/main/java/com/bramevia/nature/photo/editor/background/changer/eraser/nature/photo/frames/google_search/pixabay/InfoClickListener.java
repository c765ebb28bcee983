/*
 * Shows an information dialog with a fixed text and image from resources when the view it is
 * attached to is clicked. Each click builds a fresh Dialog over the activity given to the
 * constructor, and the dialog's button cancels that same dialog. If anything fails while the
 * dialog is being built, the error is printed and no dialog appears.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pixabay;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

class InfoClickListener implements View.OnClickListener {

    /**
     * Gives each click its context for the dialog, the layout inflater and the resources.
     */
    private final Pixabay_search_activity activity;


    public InfoClickListener(Pixabay_search_activity activity) {
        this.activity = activity;
    }

    /**
     * The view argument is unused; it is there so the lambda below can forward the click straight
     * to this method.
     */
    private static void cancelDialog(Dialog dialog, View v) {
        dialog.cancel();
    }

    @Override
    public void onClick(View v) {
        try {
            Dialog mDialog = new Dialog(activity, R.style.DialogSlideAnimationTopDown);

            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = (LayoutInflater)
                    activity.getSystemService
                            (Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.custom_info, null);
            mDialog.setContentView(layout);
            // Being cancelable, the dialog also closes with the back key, not only through the
            // button.
            mDialog.setCancelable(true);
            // The absence of the line below will put a dark grey background instead of transparent
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mDialog.getWindow().setGravity(Gravity.CENTER);

            // The inflated layout is the dialog's content view, so lookups through the dialog and
            // through layout find the same children.
            TextView infoText = (TextView) mDialog.findViewById(R.id.info_text);
            infoText.setText(activity.getResources().getString(R.string.pixbaymae));

            ImageView infoImage = (ImageView) mDialog.findViewById(R.id.info_image);
            infoImage.setImageResource(R.drawable.bg_pixabay);


            Button dialogButton = (Button) layout.findViewById(R.id.positive_button);
            dialogButton.setOnClickListener(view -> cancelDialog(mDialog, view));
            mDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
