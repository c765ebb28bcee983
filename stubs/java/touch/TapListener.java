// Stand-in for a material library internal: the deferred step of SideSheetBehavior.setState that settles the sheet once its view can be laid out.
package touch;

import android.view.View;

public interface TapListener {
    boolean onViewTapped(View child);
}
