// Stand-in for the Firebase transport runtime's loader of active delivery contexts.
package queries;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import persistence.CursorFunction;
import transport.DeliveryContext;

/** Lists the delivery contexts in transport_contexts (kind 1). */
public final class StoreFunction implements CursorFunction {
    /**
     * Lists every row of transport_contexts, while the Firebase transport runtime lists only
     * contexts that have waiting events.
     */
    public final int kind;

    public StoreFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        SQLiteDatabase database = (SQLiteDatabase) value;
        List contexts = new ArrayList();
        Cursor cursor = database.rawQuery("SELECT backend_name, priority FROM transport_contexts", new String[0]);
        try {
            while (cursor.moveToNext()) {
                contexts.add(new DeliveryContext(cursor.getString(0), cursor.getInt(1)));
            }
        } finally {
            cursor.close();
        }
        return contexts;
    }
}
