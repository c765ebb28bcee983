package tasks;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations.ImageViewPager;

/**
 * A task posted with a delay. Kind 7 (the one used, by ImageViewPager.onCreate): builds the image
 * viewer's action row once its screen is up.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // A target of the wrong type is caught with the rest and only logged.
        try {
            ImageViewPager viewer = (ImageViewPager) this.target;
            // The row is emptied first so it is rebuilt, not appended to, when this runs.
            viewer.container.removeAllViews();
            viewer.pagerAdapter.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
