// Stand-in for the Firebase transport runtime's SQLiteEventStore.Function: a step applied to a cursor or a database.
package persistence;

/** Applies one step to its input (a Cursor or an SQLiteDatabase) and returns the result. */
public interface CursorFunction {
    Object apply(Object value);
}
