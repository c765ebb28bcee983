/*
 * Holds the two views shared by aspect-ratio item bindings and the view state that subclasses read
 * when they bind. The superclass ViewDataBinding receives the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio.AspectRatioItemViewState;

public abstract class AspectRatioItemBindingBase extends ViewDataBinding {
    /**
     * This is null until assigned. Subclasses bind a null state as an empty item, and assigning it
     * does not by itself set any dirty flag.
     */
    public AspectRatioItemViewState viewState;
    public final RelativeLayout layoutAspectRatio;
    public final AppCompatTextView textViewAspectRatio;

    public AspectRatioItemBindingBase(View view, RelativeLayout relativeLayout, AppCompatTextView appCompatTextView) {
        super(view);
        this.layoutAspectRatio = relativeLayout;
        this.textViewAspectRatio = appCompatTextView;
    }

}
