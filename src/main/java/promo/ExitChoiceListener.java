/*
 * Click handler with one choice fixed when it is built: a click ends either the exit screen and
 * the activities below it in its task that share its affinity, or the exit screen alone.
 */
package promo;

import android.view.View;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.exit_adds.Exit_activity;

/**
 * The plain exit question: 0 "yes" closes the app, 1 "no" goes back to the app.
 */
public final class ExitChoiceListener implements View.OnClickListener {
    public final Exit_activity activity;
    public final int choice;

    public ExitChoiceListener(Exit_activity activity, int choice) {
        this.activity = activity;
        this.choice = choice;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Only 0 closes the task; any other value, not just 1, falls through to finish.
            if (this.choice == 0) {
                this.activity.finishAffinity();
            } else {
                this.activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
