/*
 * A GridView that, when expanded, measures itself tall enough for every row instead of taking the
 * height its parent offers, and stores that height in its own layout params.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView {
    boolean expanded = false;

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MyGridView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    @Override
    public void onMeasure(int i, int i2) {
        if (isExpanded()) {
            // Measure with the largest possible height so all rows are laid out
            super.onMeasure(i, View.MeasureSpec.makeMeasureSpec(16777215, Integer.MIN_VALUE));
            // Copying the measured height into the layout params keeps later passes at the full
            // content height; when not expanded, the parent's spec is used unchanged.
            getLayoutParams().height = getMeasuredHeight();
            return;
        }
        super.onMeasure(i, i2);
    }

    public void setExpanded(boolean z) {
        this.expanded = z;
    }
}
