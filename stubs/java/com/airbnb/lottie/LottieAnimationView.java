// Stand-in for Lottie's LottieAnimationView: reads the animation's JSON for its length and size and plays it as a timer over a blank placeholder of that size.
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The layers are not drawn: the view shows a transparent placeholder as large as the animation,
 * and playing runs a ValueAnimator over the animation's length (ValueAnimator's default length
 * when no animation could be read).
 */
public class LottieAnimationView extends AppCompatImageView {
    private static final String TAG = "LottieAnimationView";

    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the animation from a raw JSON resource; a resource that can't be read leaves the view blank. */
    public void setAnimation(int rawRes) {
        // Reads and parses on the calling thread, whereas Lottie loads a raw resource in the
        // background.
        try (InputStream in = getResources().openRawResource(rawRes)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            setComposition(new LottieComposition(new JSONObject(bytes.toString(StandardCharsets.UTF_8.name()))));
        } catch (IOException | JSONException | RuntimeException e) {
            Log.w(TAG, "Unable to load animation " + rawRes, e);
        }
    }

    private void setComposition(LottieComposition composition) {
        float density = getResources().getDisplayMetrics().density;
        ShapeDrawable placeholder = new ShapeDrawable();
        placeholder.getPaint().setColor(Color.TRANSPARENT);
        placeholder.setIntrinsicWidth(Math.round(composition.getWidth() * density));
        placeholder.setIntrinsicHeight(Math.round(composition.getHeight() * density));
        setImageDrawable(placeholder);
        animator.setDuration((long) composition.getDuration());
    }

    /** Plays the animation once from its start. */
    public void playAnimation() {
        animator.start();
    }
}
