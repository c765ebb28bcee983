package animation.value;

import app.measurement.service.TypedHolder;

import animation.keyframe.Keyframes;
import animation.keyframe.ListKeyframes;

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
    public final Keyframes createValue() {
        return new ListKeyframes((List) this.value);
    }
}
