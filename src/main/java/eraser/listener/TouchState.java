/*
 * Mutable carrier of one gesture step's scale, translation, pivot and start values for
 * EraserView.applyGesture.
 */
package eraser.listener;

public final class TouchState {

    public float translateX;
    public float translateY;
    public float scale;
    public float pivotX;
    public float pivotY;
    public float width;
    public float height;
}
