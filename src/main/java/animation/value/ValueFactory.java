/*
 * Keyframe factory that picks which animation class to build from an integer selector and keeps
 * its keyframe list as the holder's value. createValue is its only working method; the holder
 * lifecycle callbacks either do nothing or throw.
 */
package animation.value;

import app.gallery2.ItemViewModel;
import app.measurement.service.TypedHolder;

import animation.keyframe.ScalarKeyframes;
import animation.keyframe.ShapeKeyframes;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;

import java.util.List;

public final class ValueFactory extends TypedHolder {
    /**
     * Selector for createValue, kept separate from the type passed to the superclass.
     */
    public final int type;

    public ValueFactory(int type, List keyframes) {
        // Every instance registers with holder type 2 whatever the selector is; the keyframe list
        // becomes the holder's value.
        super(2, keyframes);
        this.type = type;
    }

    @Override
    public final BaseKeyframeAnimation createValue() {
        // Selectors 0 and 2 and any unlisted value give ScalarKeyframes with variants 0, 1 and 2.
        // Selectors 1, 3 and 4 give ShapeKeyframes with variants 0, 1 and 2, and 5 gives a color
        // animation. For example, selector 3 builds ShapeKeyframes(1, list), and selector 9 or -1
        // falls to the default.
        switch (this.type) {
            case 0:
                return new ScalarKeyframes(0, (List) this.value);
            case 1:
                return new ShapeKeyframes(0, (List) this.value);
            case 2:
                return new ScalarKeyframes(1, (List) this.value);
            case 3:
                return new ShapeKeyframes(1, (List) this.value);
            case 4:
                return new ShapeKeyframes(2, (List) this.value);
            case 5:
                return new ColorKeyframeAnimation((List) this.value);
            default:
                return new ScalarKeyframes(2, (List) this.value);
        }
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
