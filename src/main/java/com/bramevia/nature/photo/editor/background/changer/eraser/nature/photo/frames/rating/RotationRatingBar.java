package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.rating;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * The five-star bar of the rate dialog (rate_launch). Stars are chosen whole, from none to five,
 * so the rating is always 0, 1, 2, 3, 4 or 5.
 */
public class RotationRatingBar extends RatingBar {

    public RotationRatingBar(Context context) {
        this(context, null);
    }

    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyle);
        setNumStars(5);
        // A step of 1 snaps touches to whole stars.
        setStepSize(1.0F);
        // Not an indicator, so the user can change the rating.
        setIsIndicator(false);
    }
}
