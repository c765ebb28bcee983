package app.bridge;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels for the current screen.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    /** For example 12 dp at density 2.0 gives 24 px (rounded to the nearest pixel). */
    public static int dpToPx(Context context, int dp) {
        // Math.round on a float rounds halves up, so 1 dp at density 1.5 gives 2 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
