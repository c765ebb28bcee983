/*
 * A preference row that shows an image and a text taken from the imageResId and summaryText fields
 * when the row is bound. Because isPersistent returns false, it stores no value.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class MyImagePreference extends Preference {
    public ImageView imageView;
    public TextView textView;
    public int imageResId;
    public String summaryText;

    public MyImagePreference(Context context) {
        super(context);
    }

    public MyImagePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImagePreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
        try {
            imageView = view.findViewById(R.id.recommend_image);
            textView = view.findViewById(R.id.recommend_text);
            imageView.setImageResource(imageResId);
            textView.setText(summaryText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean isPersistent() {
        return false;
    }
}
