// Stand-in for a library listener interface that MultiCallbackHelper implements: as its kind 1 it is
// the page-change listener MainActivity's set-up (NavHostHolder kind 8) adds to the background pager.
package listeners;

import androidx.viewpager.widget.ViewPager;

public interface CompletionListener extends ViewPager.OnPageChangeListener {
}
