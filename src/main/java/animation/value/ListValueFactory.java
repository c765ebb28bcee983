package animation.value;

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
}
