// Stand-in for androidx.core's WindowInsetsCompat: the platform WindowInsets behind a compat type.
package androidx.core.view;

import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsCompat {
    private final WindowInsets insets;

    private WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    /**
     * A null WindowInsets is accepted and wrapped in this stub, unlike AndroidX, which throws
     * NullPointerException for null here.
     */
    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    public int getSystemWindowInsetLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getSystemWindowInsetTop() {
        return insets.getSystemWindowInsetTop();
    }

    public int getSystemWindowInsetRight() {
        return insets.getSystemWindowInsetRight();
    }

    public int getSystemWindowInsetBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    /** Whether the insets were consumed. */
    public boolean isConsumed() {
        return insets.isConsumed();
    }

    /** A copy with these system window insets. */
    public WindowInsetsCompat replaceSystemWindowInsets(int left, int top, int right, int bottom) {
        return new WindowInsetsCompat(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }

    /** Equal when the platform insets are equal. */
    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsCompat && Objects.equals(insets, ((WindowInsetsCompat) o).insets);
    }

    @Override
    public int hashCode() {
        return insets == null ? 0 : insets.hashCode();
    }
}
