// Stand-in for the Firebase transport runtime's ClientMetrics builder (R8 merged under this name), named by ActivityResultCallback's metrics branch (kind 0).
package common;

import java.util.ArrayList;
import java.util.List;

public class ActivityLanguageSelectorBinding {
    public final int kind;
    /** The per-source dropped-event counts added so far. */
    public final List<Object> logSourceMetrics = new ArrayList<>();

    public ActivityLanguageSelectorBinding(int kind) {
        this.kind = kind;
    }
}
