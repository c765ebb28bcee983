// Stand-in for androidx.sqlite's framework helper: an open helper over the platform's SQLite.
package androidx.sqlite.db.framework;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Keeps what it opens: the database's name and callback, in the app's or no-backup directory. */
public final class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    private final Context context;
    private final String name;
    private final Callback callback;
    private final boolean useNoBackupDirectory;
    private final boolean allowDataLossOnRecovery;

    /**
     * Only stores its arguments; the library's helper also opens the database.
     */
    public FrameworkSQLiteOpenHelper(Context context, String name, Callback callback, boolean useNoBackupDirectory,
            boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
