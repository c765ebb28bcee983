package animation.value;

import app.gallery2.ItemViewModel;
import app.measurement.service.TypedHolder;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

import java.util.List;

/**
 * Passes its type and value straight to the superclass; createValue always treats the value as a
 * List.
 */
public final class ListValueFactory extends TypedHolder {
    public ListValueFactory(int type, Object value) {
        super(type, value);
    }

    @Override
    public final BaseKeyframeAnimation createValue() {
        return new FloatKeyframeAnimation((List) this.value);
    }

    // The holder's other roles (view-model binding, notification style, shimmer spec, live
    // value) are not this keyframe factory's: they have nothing to act on here.

    @Override
    public final void bind(ItemViewModel viewModel) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String getTemplateName() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final TypedHolder duplicate() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onFirstAdded() {
    }

    @Override
    public final void onLastRemoved() {
    }
}
