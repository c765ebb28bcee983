// Stand-in for Cloud Firestore's SQLitePersistence: runs statements and queries on the cache database, binding each argument by its type.
package local;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import java.util.function.Consumer;

public final class SqlDatabase {
    public final SQLiteDatabase db;

    public SqlDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public Query query(String sql) {
        return new Query(db, sql);
    }

    public void execute(String sql, Object... args) {
        db.execSQL(sql, args);
    }

    /** Binds null, text, whole numbers, doubles and byte arrays as SQLite values. */
    static void bind(SQLiteProgram program, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                program.bindNull(i + 1);
            } else if (arg instanceof String) {
                program.bindString(i + 1, (String) arg);
            } else if (arg instanceof Integer || arg instanceof Long) {
                program.bindLong(i + 1, ((Number) arg).longValue());
            } else if (arg instanceof Double) {
                program.bindDouble(i + 1, (Double) arg);
            } else if (arg instanceof byte[]) {
                program.bindBlob(i + 1, (byte[]) arg);
            } else {
                // Unlike Firestore, which throws an AssertionError for an argument of any other
                // type, this stub throws IllegalArgumentException.
                throw new IllegalArgumentException("Unknown argument " + arg + " of type " + arg.getClass());
            }
        }
    }

    /** One query with its arguments. */
    public static final class Query {
        private final SQLiteDatabase db;
        private final String sql;
        private Object[] args = new Object[0];

        Query(SQLiteDatabase db, String sql) {
            this.db = db;
            this.sql = sql;
        }

        public Query binding(Object... args) {
            this.args = args;
            return this;
        }

        public Cursor cursor() {
            return db.rawQueryWithFactory((database, driver, table, query) -> {
                bind(query, args);
                return new SQLiteCursor(driver, table, query);
            }, sql, null, null);
        }

        /** Hands each row to consumer and returns the number of rows. */
        public int forEach(Consumer<Cursor> consumer) {
            int rows = 0;
            try (Cursor cursor = cursor()) {
                while (cursor.moveToNext()) {
                    rows++;
                    consumer.accept(cursor);
                }
            }
            return rows;
        }
    }
}
