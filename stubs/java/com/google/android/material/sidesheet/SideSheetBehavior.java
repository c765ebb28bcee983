// Stand-in for material's SideSheetBehavior: the sheet's view reference and state that its setState path uses, settling straight to the new state.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> {
    public WeakReference<V> viewRef;
    private int state;

    /**
     * Only stores; the library notifies callbacks.
     */
    public void setStateInternal(int state) {
        this.state = state;
    }

    /** The library slides child to state's position first; here the state is reached at once. */
    public void startSettling(View child, int state, boolean isReleasingView) {
        setStateInternal(state);
    }
}
