package databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * View binding of fragment_all (FrameTabsFragment): the root, the tab strip's container, the tab
 * strip and the pager under it.
 */
public final class FragmentAllBinding {
    public final LinearLayout rootView;
    public final View tabContainer;
    public final View tabLayout;
    public final View viewPager;

    /**
     * The views come from the caller and are not checked for null.
     */
    public FragmentAllBinding(LinearLayout rootView, View tabContainer, View tabLayout, View viewPager) {
        this.rootView = rootView;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
