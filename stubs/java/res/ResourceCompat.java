// Stand-in for AppCompat's AppCompatResources: a colour state list from a resource.
package res;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ResourceCompat {
    private ResourceCompat() {
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        // Needs API 23 here, unlike AppCompat, which also resolves these lists on older versions.
        return context.getColorStateList(resId);
    }
}
