/*
 * Finishes the premium activity given at construction whenever the attached view is clicked,
 * closing that screen; the activity is held in a final field.
 */
package app.billing;

import android.view.View;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.subscription2.PremiumPageActivity;

// Close-button click listener that simply finishes the hosting premium activity.
public final class CloseClickListener implements View.OnClickListener {

    public final PremiumPageActivity activity;

    public CloseClickListener(PremiumPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
