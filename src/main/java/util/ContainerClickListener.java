package util;

import android.view.View;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.launguages.LanguageSelectorActivity;

/**
 * A tap on the container round the language selector's done button counts as a tap on the button.
 */
public final class ContainerClickListener implements View.OnClickListener {
    public final LanguageSelectorActivity activity;

    public ContainerClickListener(LanguageSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // performClick runs the done button's own listener, with its click sound and accessibility
        // event, just as a direct tap would.
        this.activity.doneButton.performClick();
    }
}
