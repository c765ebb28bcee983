/*
 * Gesture states of the touch image view; the scale listener sets ZOOM while pinching and NONE
 * afterwards.
 */
package listeners;

public enum TouchState {
   NONE,
   DRAG,
   ZOOM,
   FLING,
   ANIMATE_ZOOM;
}
