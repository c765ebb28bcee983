// Stand-in for androidx.work's WorkDatabase: the Room database calls that the preference dao's merged code makes; Room generates the implementation.
package androidx.work.impl;

import android.database.Cursor;
import android.os.CancellationSignal;

public abstract class WorkDatabase {

    public abstract void assertNotSuspendingTransaction();

    /** query is Room's SupportSQLiteQuery in the library; Room isn't stood in here. */
    public abstract Cursor query(Object query, CancellationSignal signal);

    public abstract void beginTransaction();

    public abstract void setTransactionSuccessful();

    public abstract void endTransaction();
}
