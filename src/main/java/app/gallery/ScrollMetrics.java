/*
 * Records a scroll container, its orientation and its viewport size. One constructor takes the
 * values directly, and the other measures them from a ViewGroup and its first child.
 */
package app.gallery;

import android.view.View;
import android.view.ViewGroup;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.customgallery.ReorderLinearLayout;

import scroll.ScrollHost;

public final class ScrollMetrics {
    public Object scrollView;
    public boolean vertical;
    public int viewportWidth;
    public int viewportHeight;

    public ScrollMetrics(
            boolean vertical,
            int viewportH,
            int viewportW,
            ScrollHost scrollView) {
        this.vertical = vertical;
        viewportHeight = viewportH;
        viewportWidth = viewportW;
        this.scrollView = scrollView;
    }

    public ScrollMetrics(
            ReorderLinearLayout layout,
            ViewGroup scrollView,
            boolean vertical) {
        // An exception here, such as an empty group whose first child comes back null, is printed.
        // Fields set before the failure keep their values, and the rest stay at their defaults.
        try {
            this.scrollView = scrollView;
            this.vertical = vertical;

            // Viewport size without padding
            viewportWidth = scrollView.getWidth() - scrollView.getPaddingLeft() -
                    scrollView.getPaddingRight();
            // The viewport excludes padding. For example, a height of 800 with 16 padding at top
            // and bottom gives 768.
            viewportHeight = scrollView.getHeight() - scrollView.getPaddingTop() -
                    scrollView.getPaddingBottom();

            // Use the child to get the max x or y
            View child = scrollView.getChildAt(0);
            // Maximum scroll is how far the child overhangs the viewport, with a floor of zero. A
            // 1200-wide child in a 768-wide viewport gives 432.
            int maxScrollX = Math.max(child.getWidth() - viewportWidth, 0);
            int maxScrollY = Math.max(child.getHeight() - viewportHeight, 0);

            // Get the current scroll positions of the parent scroll view
            ViewGroup v = (ViewGroup) this.scrollView;
            int currentScrollX;
            int currentScrollY;
            try {
                currentScrollX = v.getScrollX();
                currentScrollY = v.getScrollY();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
