// Stand-in for androidx.activity's ActivityResultLauncher: starts a registered contract with its input.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
