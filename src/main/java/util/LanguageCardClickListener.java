package util;

import android.view.View;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.launguages.LanguageCardView;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.launguages.LanguageSelectorActivity;

/**
 * A tap on a language card: every card is reset to unselected, then this one is outlined and
 * highlighted and its language code becomes the activity's selected language.
 */
public final class LanguageCardClickListener implements View.OnClickListener {
    public final LanguageSelectorActivity activity;
    public final LanguageCardView card;

    public LanguageCardClickListener(LanguageSelectorActivity activity, LanguageCardView card) {
        this.activity = activity;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        // Clears every card first; otherwise the card chosen before would stay outlined beside
        // this one.
        this.activity.setupLanguageCards("");
        // A width of 3 marks the chosen card.
        LanguageSelectorActivity.setCardStrokeWidth(this.card, 3);
        this.card.setBackgroundResource(R.drawable.button_gradient_top_bottom_15);
        // Only the tapped card's code is kept; a later tap on another card replaces it.
        this.activity.selectedLang = this.card.getLangCode();
    }
}
