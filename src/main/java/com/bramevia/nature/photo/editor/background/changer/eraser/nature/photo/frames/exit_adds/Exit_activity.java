/*
 * Confirmation screen shown on exit. It loads the start_exit_activity layout and passes clicks on
 * the yes and no texts to ExitChoiceListener with choices 0 and 1.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.exit_adds;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.AppOpenAdManager;

import promo.ExitChoiceListener;

public class Exit_activity extends Activity {
    public static final int resultCode = 0;
    public TextView yesView;
    public TextView noView;

    @Override
    public final void onBackPressed() {
        try {
            // Back press returns RESULT_OK to the caller before closing.
            setResult(RESULT_OK);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.start_exit_activity);
            // From Android 8.0 the orientation is left to the system. Earlier versions are held in
            // portrait.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            yesView = (TextView) findViewById(R.id.yes);
            noView = (TextView) findViewById(R.id.no);
            TextView aresure = (TextView) findViewById(R.id.aresure);
            // Sets the static AppOpenAdManager.isAdShowing flag to true once this screen is built.
            AppOpenAdManager.isAdShowing=true;
            yesView.setOnClickListener(new ExitChoiceListener(Exit_activity.this,0));
            noView.setOnClickListener(new ExitChoiceListener(Exit_activity.this,1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
