/*
 * A CardView that carries a language code read from its XML attributes when it is inflated. The
 * code is the first entry of the styled attribute array and stays null when the layout omits it.
 * The setter can replace it later.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.launguages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.LanguageCardStyles;

public class LanguageCardView extends CardView {
    public String langCode;

    public LanguageCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setLangCode(context.obtainStyledAttributes(attributeSet, LanguageCardStyles.langCodeAttrs).getString(0));
    }

    public String getLangCode() {
        return this.langCode;
    }

    public void setLangCode(String str) {
        this.langCode = str;
    }
}
