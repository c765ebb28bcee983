// Stand-in for androidx.sqlite: the open-helper contract that Room and WorkManager build their databases through.
package androidx.sqlite.db;

import android.content.Context;

/** An open helper for one SQLite database; the factories below make one from a configuration. */
public interface SupportSQLiteOpenHelper {

    /** Makes an open helper for a configuration. */
    interface Factory {
        /**
         * The only member here; the library's helper also opens the database.
         */
        SupportSQLiteOpenHelper create(Configuration configuration);
    }

    /** Called as the database is created or upgraded. */
    abstract class Callback {
    }

    /** What to open: the context, the database's name and its callback. */
    final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;
        public final boolean useNoBackupDirectory;
        public final boolean allowDataLossOnRecovery;

        public Configuration(Context context, String name, Callback callback, boolean useNoBackupDirectory,
                boolean allowDataLossOnRecovery) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.useNoBackupDirectory = useNoBackupDirectory;
            this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        }
    }
}
