// Stand-in for a Google Analytics for Firebase (measurement) internal: a scope of the measurement script evaluator.
package yc;

import com.google.android.gms.internal.ads.nz;
import com.google.android.gms.internal.measurement.o_2;

import java.util.HashMap;
import java.util.Map;

/** A scope of the measurement script evaluator: its names and values, and its parent. */
public final class ActivityLanguageSelectorBinding {
    public final ActivityLanguageSelectorBinding parent;
    public final nz evaluator;
    private final Map<String, o_2> values = new HashMap<>();

    public ActivityLanguageSelectorBinding(ActivityLanguageSelectorBinding parent, nz evaluator) {
        this.parent = parent;
        this.evaluator = evaluator;
    }

    /** A child scope. */
    public ActivityLanguageSelectorBinding s() {
        return new ActivityLanguageSelectorBinding(this, evaluator);
    }

    /** Defines name in this scope. */
    public void A(String name, o_2 value) {
        values.put(name, value);
    }
}
