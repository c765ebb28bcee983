// Stand-in for androidx.core's ViewCompat.performReceiveContent: offers content to a view's receiver.
package viewcompat;

import android.view.View;

public final class ViewCompatUtils {
    private ViewCompatUtils() {
    }

    /**
     * Offers the content to the view and returns what it did not consume. No compat receiver is
     * registered on views here, so the whole payload comes back.
     */
    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        return payload;
    }
}
