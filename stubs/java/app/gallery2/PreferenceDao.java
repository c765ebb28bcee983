// Stand-in for WorkManager's Room-generated PreferenceDao, named by EventBusRegistry's library branch (tag 0): inserts preferences of the work database.
package app.gallery2;

import androidx.work.impl.WorkDatabase;

import java.util.HashMap;
import java.util.Map;

public class PreferenceDao {
    public final WorkDatabase database;
    public final int kind;
    /** The stored values by key; Room isn't stood in, so they are kept here. */
    public final Map<String, Long> values = new HashMap<>();

    public PreferenceDao(WorkDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    /** Inserts entity, replacing any value under its key. */
    public void insert(PreferenceEntity entity) {
        values.put(entity.key, entity.value);
    }
}
