/*
 * Plays the image paths passed under "stock_list" as an endless slideshow, adding one ImageView
 * per path to a ViewFlipper that advances every 2000 ms; back returns to the gallery.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

import java.io.File;
import java.util.ArrayList;

public class Slide_show extends Activity {
    ViewFlipper flipper;
    ImageView currentImage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slide_show);
        ArrayList<String> arr = new ArrayList<>();
        arr = getIntent().getStringArrayListExtra("stock_list");
         flipper = (ViewFlipper) findViewById(R.id.myflipper);
        // Each path becomes one flipper child, in the order the gallery passed them.
        for (int i = 0; i < arr.size(); i++) {
            currentImage = new ImageView(getApplicationContext());
            // The 0.1 thumbnail shows a tenth-size preview while the full image loads.
            com.bumptech.glide.Glide.with(getApplicationContext()).load(new File(arr.get(i))).thumbnail(0.1F).into(currentImage);
            flipper.addView(currentImage);
        }

        flipper.setAutoStart(true);
        flipper.setFlipInterval(2000);
        flipper.startFlipping();
    }

    @Override
    public void onBackPressed() {
        // Reopens the gallery, which rescans the folder, instead of returning to the previous task
        // state.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(),New_Gallery.class));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }
}
