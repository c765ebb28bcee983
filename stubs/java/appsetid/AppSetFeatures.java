// Stand-in for a Play services app set internal: the app set API features.
package appsetid;

import com.google.android.gms.common.Feature;

/** The features of the app set API. */
public final class AppSetFeatures {
    public static final Feature APP_SET_ID = new Feature("app_set_id", 1L);

    private AppSetFeatures() {
    }
}
