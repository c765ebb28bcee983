/*
 * Turns a click on the view it is attached to into the activity's back-press handling, so an
 * on-screen back button acts like the system back key.
 */
package listeners;

import android.view.View;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.neweraser.AutoMainActivity;

public final class BackClickListener implements View.OnClickListener {
    public final AutoMainActivity activity;

    public BackClickListener(AutoMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
