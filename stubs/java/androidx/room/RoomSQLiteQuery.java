// Stand-in for Room's RoomSQLiteQuery: a query's text with its bound arguments.
package androidx.room;

/** A query and the arguments bound to its placeholders (1-based). */
public final class RoomSQLiteQuery {
    public final String sql;
    public final Object[] arguments;

    private RoomSQLiteQuery(String sql, int argumentCount) {
        this.sql = sql;
        this.arguments = new Object[argumentCount];
    }

    public static RoomSQLiteQuery acquire(String sql, int argumentCount) {
        // Always a new query; Room reuses pooled ones.
        return new RoomSQLiteQuery(sql, argumentCount);
    }

    public void bindString(int index, String value) {
        this.arguments[index - 1] = value;
    }

    /** Clears the bound arguments (Room returns the query to its pool). */
    public void release() {
        java.util.Arrays.fill(this.arguments, null);
    }
}
