// Stand-in for the Firebase transport runtime's loader of dropped-event counts: groups the rows per log source.
package persistence;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import metrics.ClientMetrics;

/** Reads (log_source, reason, events_dropped_count) rows into the map, one list per source. */
public final class CursorHandler implements CursorFunction {
    public final LocalEventDatabase store;
    public final Map droppedBySource;
    public final Object builder;
    public final int kind;

    public CursorHandler(LocalEventDatabase store, Map droppedBySource, Object builder, int kind) {
        this.store = store;
        this.droppedBySource = droppedBySource;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            List counts = (List) this.droppedBySource.get(source);
            if (counts == null) {
                counts = new ArrayList();
                this.droppedBySource.put(source, counts);
            }
            counts.add(new long[]{cursor.getInt(1), cursor.getLong(2)});
        }
        return new ClientMetrics(this.droppedBySource);
    }
}
