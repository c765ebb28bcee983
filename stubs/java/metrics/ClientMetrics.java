// Stand-in for the Firebase transport runtime's ClientMetrics: the dropped-event counts reported with an upload.
package metrics;

import java.util.Map;

/** Dropped-event counts per log source. */
public final class ClientMetrics {
    /** The count a source has when nothing was dropped. */
    public static final int DEFAULT_COUNT = 0;

    public final Map droppedBySource;

    public ClientMetrics(Map droppedBySource) {
        this.droppedBySource = droppedBySource;
    }
}
