// Stand-in for material's EndIconDelegate: the base of a text field's end-icon behaviours, reduced to the refresh their click handlers call.
package com.google.android.material.textfield;

public abstract class EndIconDelegate {

    /** The library redraws the end icon for its new state; these delegates draw no icon. */
    public void refreshIconState() {
    }
}
