// Stand-in for a material animation callback named by AnimatorCallbackAdapter (kind 2): re-tints an animated icon from its view.
package tint;

public class TintCallback {
    public final TintedView view;

    public TintCallback(TintedView view) {
        this.view = view;
    }
}
