/*
 * Binds one aspect-ratio list item by reading text, colours and drawables from
 * AspectRatioItemViewState and applying them to the item background, the social-media icon and the
 * label. Construction maps the layout's tagged views into four slots and clears their tags. It
 * then registers the binding on the root under R.id.dataBinding, sets dirty flag 2 and requests a
 * rebind. executeBindings copies and clears the flags under a lock and applies state only when bit
 * 0 or 1 is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio.AspectRatioItemViewState;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.aspectratio.binding.ViewGroupBindingAdapterKt;
import com.bumptech.glide.d_2;

public final class AspectRatioItemBinding extends AspectRatioItemBindingBase {

    public long dirtyFlags;
    public final AppCompatImageView imageViewSocialMedia;

    public AspectRatioItemBinding(View view) {
        this(view, mapBindings(view));
    }

    /**
     * Slot 0 is the root LinearLayout, slot 1 is the aspect layout, slot 2 is the icon and slot 3
     * is the label.
     */
    private AspectRatioItemBinding(View view, Object[] objArr) {
        super(view, (RelativeLayout) objArr[1], (AppCompatTextView) objArr[3]);
        // All bits are set while the fields are wired; the value is then replaced by 2 below.
        this.dirtyFlags = -1L;
        this.layoutAspectRatio.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        this.imageViewSocialMedia = (AppCompatImageView) objArr[2];
        this.imageViewSocialMedia.setTag(null);
        this.textViewAspectRatio.setTag(null);
        // Storing the binding on the root view lets it be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Flag 2 falls inside mask 3, so the first executeBindings pass applies the state.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    // Collects the tagged views of the layout into an array.
    static Object[] mapBindings(View root) {
        // Four slots match the indices cast in the constructor. The null id map means only tagged
        // views are collected.
        Object[] objArr = new Object[4];
        ViewDataBinding.mapBindings(root, objArr, null, true);
        return objArr;
    }


    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AspectRatioItemViewState aspectRatioItemViewState = this.viewState;
        int i = 0;
        long j2 = 3L & j;
        Drawable drawable = null;
        String str = null;
        int i2 = 0;
        Drawable drawable2 = null;
        int itemTextColor = 0;
        if (j2 != 0) {
            if (aspectRatioItemViewState != null) {
                itemTextColor = aspectRatioItemViewState.getItemTextColor();
                drawable2 = aspectRatioItemViewState.getSocialMediaImageDrawable(this.mRoot.getContext());
                str = aspectRatioItemViewState.getItemText(this.mRoot.getContext());
                i2 = aspectRatioItemViewState.getSocialMediaImageColorTint();
                drawable = aspectRatioItemViewState.getItemBackground(this.mRoot.getContext());
            } else {
                str = null;
            }
            i = itemTextColor;
        }
        if (j2 != 0) {
            this.layoutAspectRatio.setBackground(drawable);
            // setAspectSize receives the state even when it is null.
            ViewGroupBindingAdapterKt.setAspectSize(this.layoutAspectRatio, aspectRatioItemViewState);
            this.imageViewSocialMedia.setImageDrawable(drawable2);
            this.textViewAspectRatio.setTextColor(i);
            d_2.u(this.textViewAspectRatio, str);
            // The icon tint is applied only on API level 8 or above.
            if (ViewDataBinding.SDK_INT >= 8) {
                this.imageViewSocialMedia.setColorFilter(i2);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

}
