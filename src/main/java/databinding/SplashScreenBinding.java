/*
 * Inflates the splash layout and gathers its video, title and ad views into final fields, each
 * found once by id in the private constructor; inflate is the only way to build one, and the
 * caller attaches root itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.autofittext.AutofitTextView;

/**
 * The views of R.layout.splash_screen that SplashScreenActivity uses.
 */
public final class SplashScreenBinding {
    public final RelativeLayout root;
    public final VideoView videoView;
    public final ImageView splashImage;
    public final TextView appTitle;
    public final AutofitTextView appSubtitle;
    public final LinearLayout adContainer;
    public final ImageView adIcon;
    public final TextView adTitle;
    public final RelativeLayout adLayout;
    public final FrameLayout adFrame;

    private SplashScreenBinding(View rootView) {
        // The layout's root element must be a RelativeLayout or this cast throws
        // ClassCastException.
        this.root = (RelativeLayout) rootView;
        this.videoView = rootView.findViewById(R.id.video_view);
        this.splashImage = rootView.findViewById(R.id.splash_image);
        this.appTitle = rootView.findViewById(R.id.app_title);
        // The field's type is AutofitTextView, so the view under R.id.app_subtitle must be one;
        // the generic findViewById result is cast on assignment and throws otherwise.
        this.appSubtitle = rootView.findViewById(R.id.app_subtitle);
        this.adContainer = rootView.findViewById(R.id.ad_container);
        this.adIcon = rootView.findViewById(R.id.ad_icon);
        this.adTitle = rootView.findViewById(R.id.ad_title);
        this.adLayout = rootView.findViewById(R.id.ad_layout);
        this.adFrame = rootView.findViewById(R.id.ad_frame);
    }

    public static SplashScreenBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the inflated root itself,
        // unattached.
        return new SplashScreenBinding(inflater.inflate(R.layout.splash_screen, null, false));
    }
}
