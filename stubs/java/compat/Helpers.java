// Stand-in for library helpers the merged ScheduledTask names: AppCompat's drawable lookup and Guava's toString helper.
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class Helpers {
    private Helpers() {
    }

    /**
     * Calls Context.getDrawable directly, skipping the resource manager
     * AppCompatResources.getDrawable goes through.
     */
    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    /** A helper that writes self's simple class name followed by the values added, as {name=value, ...}. */
    public static ToStringHelper toStringHelper(Object self) {
        return new ToStringHelper(self.getClass().getSimpleName());
    }

    public static final class ToStringHelper {
        private final StringBuilder text;
        private String separator = "";

        ToStringHelper(String className) {
            text = new StringBuilder(className).append('{');
        }

        public ToStringHelper add(Object value, String name) {
            text.append(separator).append(name).append('=').append(value);
            separator = ", ";
            return this;
        }

        @Override
        public String toString() {
            return text + "}";
        }
    }
}
