// Stand-in for the Firebase transport runtime's event loader: the events waiting for one delivery context.
package steps;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import persistence.CursorFunction;
import persistence.LocalEventDatabase;
import transport.DeliveryContext;

/** Loads the row ids of the context's waiting events (kind 5), oldest first. */
public final class TransactionStep implements CursorFunction {
    public final LocalEventDatabase store;
    public final int kind;
    public final DeliveryContext context;

    public TransactionStep(LocalEventDatabase store, int kind, DeliveryContext context) {
        this.store = store;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object apply(Object value) {
        SQLiteDatabase database = (SQLiteDatabase) value;
        List ids = new ArrayList();
        Long contextId = LocalEventDatabase.findContextId(database, this.context);
        if (contextId == null) {
            return ids;
        }
        Cursor cursor = database.rawQuery("SELECT _id FROM events WHERE context_id = ? ORDER BY _id",
                new String[]{contextId.toString()});
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        } finally {
            cursor.close();
        }
        return ids;
    }
}
