// Stand-in for androidx.customview's ViewDragHelper: the settling step that a bottom sheet asks for.
package androidx.customview.widget;

public class ViewDragHelper {
    /** Whether a settle animation is still running; nothing is ever dragged here. */
    public boolean continueSettling(boolean deferCallbacks) {
        return false;
    }
}
