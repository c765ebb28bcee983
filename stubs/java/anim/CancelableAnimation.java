// Stand-in for a library pending-action holder named by AnimatorCallbackAdapter (kind 3): a callback run when its animation ends, unless cancelled first.
package anim;

public class CancelableAnimation {
    public boolean canceled;
    public Object callback;

    public CancelableAnimation(Object callback) {
        this.callback = callback;
    }
}
