package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quarkworks.roundedframelayout.RoundedFrameLayout;

/**
 * The views of one R.layout.gif_item_video_custom row of the background list: the row, its card,
 * the thumbnail and the rounded frame that marks the chosen one.
 */
public final class ActivityLanguageSelectorBinding {
    public final LinearLayout root;
    public final RelativeLayout rootLayout;
    public final ImageView imageView;
    public final RoundedFrameLayout borderFrame;

    /**
     * The views are kept exactly as passed. Nothing here checks them for null or that all four
     * come from the same row.
     */
    public ActivityLanguageSelectorBinding(LinearLayout root, RelativeLayout rootLayout, ImageView imageView, RoundedFrameLayout borderFrame) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.borderFrame = borderFrame;
    }
}
