/*
 * Binding for a cropped-image item whose layout holds a root RelativeLayout, an image view and a
 * button. The views are mapped into three slots, with sViewsWithIds locating the image view and
 * button by id. The constructor clears the root's tag, registers the binding on the root under
 * R.id.dataBinding and queues one rebind. There are no expressions, so executeBindings only resets
 * the flags, and hasPendingBindings reports whether any flag remains.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

public final class ImageCropItemBinding extends ItemBindingBase {

    /**
     * Sends imageViewCropped to slot 1 and buttonChoose to slot 2, so mapBindings can find these
     * views by id as well as by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageViewCropped, 1);
        sViewsWithIds.put(R.id.buttonChoose, 2);
    }

    public long dirtyFlags;

    public ImageCropItemBinding(View view) {
        this(view, mapBindings(view));
    }

    private ImageCropItemBinding(View view, Object[] objArr) {
        super(view);
        this.dirtyFlags = -1L;
        Button button = (Button) objArr[2];
        ImageView imageView = (ImageView) objArr[1];
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        relativeLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Flag 1 keeps hasPendingBindings true until the queued pass clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Collects the tagged views of the layout into an array.
    static Object[] mapBindings(View view) {
        // Three slots: 0 for the root, 1 for the image and 2 for the button, matching the casts in
        // the constructor.
        Object[] objArr = new Object[3];
        ViewDataBinding.mapBindings(view, objArr, sViewsWithIds, true);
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
