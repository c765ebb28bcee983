// Stand-in for a Mobile Ads SDK name that R8 reused for app view holders: a dialog's views, a photo strip.
package com.google.android.gms.internal.ads;

/**
 * MainAnimationListener keeps the text dialog's views in a..d; the custom gallery's selected-photos
 * strip keeps its parent (a), the dragged item (b), the strip (c) and the drag image (d).
 */
public class mr {
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    public mr() {
    }

    public mr(Object host, Object parent, Object listener) {
        this.a = parent;
    }

    /** Moves the drag image to the given screen bounds; no drag image is shown here. */
    public void h(float left, float top, float right, float bottom) {
    }
}
