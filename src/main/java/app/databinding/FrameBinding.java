/*
 * Binding for a layout whose only mapped view is a FrameLayout. Because there are no expressions,
 * executeBindings only clears the dirty flags. Construction clears the frame's tag, registers the
 * binding on the root and queues one rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

public final class FrameBinding extends FrameBindingBase {

    public long dirtyFlags;

    public FrameBinding(View root) {
        this(root, mapBindings(root));
    }
    private FrameBinding(View root, Object[] objArr) {
        super(root, (FrameLayout) objArr[0]);
        this.dirtyFlags = -1L;
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Flag 1 makes hasPendingBindings return true until the queued pass resets it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Collects the tagged views of the layout into an array.
    static Object[] mapBindings(View root) {
        // One slot, for the FrameLayout at index 0, which is also cast in the constructor.
        Object[] objArr = new Object[1];
        ViewDataBinding.mapBindings(root, objArr, null, true);
        return objArr;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
