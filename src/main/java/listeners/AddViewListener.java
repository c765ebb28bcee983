package listeners;

import android.view.View;

/**
 * A screen that takes the action views an adapter builds for it (ImageViewPager's action row).
 */
public interface AddViewListener {
    /**
     * The screen adds view to its own container; the adapter does not.
     */
    void addViewToContainer(View view);
}
