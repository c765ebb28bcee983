// Stand-in for the Firebase transport runtime's SQLiteEventStore: the SQLite tables of waiting events and drop counts.
package persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.sync.SyncGuard;
import app.transport.TransportEvent;
import guard.GuardedSection;
import metrics.DropReason;
import transport.Clock;
import transport.DeliveryContext;

/** The event store over its SQLite database (tables events, transport_contexts, log_event_dropped). */
public final class LocalEventDatabase implements EventPersistence, HealthMetricsSource, SyncGuard {
    private final SQLiteOpenHelper helper;
    public final Clock clock;
    public final EventStoreConfig config;

    public LocalEventDatabase(SQLiteOpenHelper helper, Clock clock, EventStoreConfig config) {
        this.helper = helper;
        this.clock = clock;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return this.helper.getWritableDatabase();
    }

    /** Applies the function to the cursor and closes the cursor. */
    public static Object withCursor(Cursor cursor, CursorFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Runs the function on the database in one transaction and returns its result. */
    public Object inTransaction(CursorFunction function) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Object runCriticalSection(GuardedSection section) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            Object result = section.execute();
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** Stores the event for the context, adding the context's row when it has none. */
    public void persist(DeliveryContext context, TransportEvent event) {
        SQLiteDatabase database = getDatabase();
        Long contextId = findContextId(database, context);
        if (contextId == null) {
            ContentValues row = new ContentValues();
            row.put("backend_name", context.backendName);
            row.put("priority", context.priority);
            contextId = database.insert("transport_contexts", null, row);
        }
        ContentValues values = new ContentValues();
        values.put("context_id", contextId);
        values.put("transport_name", event.transportName);
        values.put("timestamp_ms", event.eventMillis);
        values.put("payload", event.payload);
        database.insert("events", null, values);
    }

    /** Adds count to the events dropped for this reason from this log source. */
    public void recordDropped(long count, DropReason reason, String logSource) {
        SQLiteDatabase database = getDatabase();
        String[] args = {logSource, Integer.toString(reason.number)};
        Cursor cursor = database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        boolean exists;
        try {
            exists = cursor.moveToNext();
        } finally {
            cursor.close();
        }
        if (exists) {
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count
                    + " WHERE log_source = ? AND reason = ?", args);
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.number);
            values.put("events_dropped_count", count);
            database.insert("log_event_dropped", null, values);
        }
    }

    /** The row id of the context in transport_contexts, or null when it has none. */
    public static Long findContextId(SQLiteDatabase database, DeliveryContext context) {
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?",
                new String[]{context.backendName, Integer.toString(context.priority)}, null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }
}
