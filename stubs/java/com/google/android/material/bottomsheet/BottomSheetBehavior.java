// Stand-in for material's BottomSheetBehavior: the sheet state that its settling runnable reads and sets.
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public class BottomSheetBehavior<V extends View> {
    public int state;
    public ViewDragHelper viewDragHelper;

    /**
     * Only stores state; the library also notifies its callbacks.
     */
    public void setStateInternal(int state) {
        this.state = state;
    }
}
