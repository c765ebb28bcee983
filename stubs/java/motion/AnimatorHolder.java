// Stand-in for a library internal named by AnimatorCallbackAdapter's default kind: the animator currently running, cleared when it ends.
package motion;

public class AnimatorHolder {
    public Object animator;
}
