/*
 * Inflates the launch page layout and holds its views in final fields, each filled once by an id
 * lookup in the private constructor; inflate is the only factory, and the caller attaches rootView
 * itself since nothing here attaches it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The views of R.layout.launch_page that LaunchPage and its listeners use; the frame tabs go into
 * R.id.frame_container and the banner into R.id.add_bannerlayout, both found by id.
 */
public final class LaunchPageBinding {
    public final RelativeLayout rootView;
    public final LinearLayout contentLayout;
    public final ImageView startImage;
    public final ImageView iconImage;
    public final LottieAnimationView lottieView;
    public final ImageView backImage;
    public final RelativeLayout bannerContainer;
    public final ShimmerFrameLayout shimmerView;
    public final FloatingActionButton fabButton;

    private LaunchPageBinding(View root) {
        // Throws ClassCastException unless the layout's root element is a RelativeLayout.
        this.rootView = (RelativeLayout) root;
        // findViewById also checks the root and returns null for an id absent from the layout, so
        // such a field stays null and fails only when it is used.
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.startImage = root.findViewById(R.id.start_image);
        this.iconImage = root.findViewById(R.id.icon_image);
        this.lottieView = root.findViewById(R.id.lottie_view);
        this.backImage = root.findViewById(R.id.back_image);
        this.bannerContainer = root.findViewById(R.id.banner_container);
        this.shimmerView = root.findViewById(R.id.shimmer_view);
        this.fabButton = root.findViewById(R.id.fab_button);
    }

    public static LaunchPageBinding inflate(LayoutInflater inflater) {
        // The null parent leaves the root detached, with its own layout_ attributes dropped.
        return new LaunchPageBinding(inflater.inflate(R.layout.launch_page, null, false));
    }
}
