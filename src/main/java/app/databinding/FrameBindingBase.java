/*
 * Base class that exposes a layout's FrameLayout and passes the root view to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public FrameBindingBase(View view, FrameLayout frameLayout) {
        super(view);
        this.frameLayout = frameLayout;
    }

}
