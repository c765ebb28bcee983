/*
 * Click handler for an OverlayActivity that ignores which view was tapped and starts the stored
 * Animation on that activity's imageViewSave view, reusing the same Animation instance on every
 * click.
 */
package app.editor.ui;

import android.view.View;
import android.view.animation.Animation;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.OverlayActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

public final class AnimatedClickListener implements View.OnClickListener {
    public final OverlayActivity activity;
    public final Animation animation;

    public AnimatedClickListener(OverlayActivity owner, Animation animIn) {
        this.activity = owner;
        this.animation = animIn;
    }

    @Override
    public void onClick(View view) {
        this.activity.findViewById(R.id.imageViewSave).startAnimation(this.animation);
    }
}
