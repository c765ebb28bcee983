// Stand-in for an obfuscated Mobile Ads SDK internal: the configuration of a SQLite open helper
// (context, database name, callback, no-backup directory, data loss allowed on recovery).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class jr0 {
    public final Context c;
    public final String d;
    public final Object e;
    public final boolean a;
    public final boolean b;

    public jr0(Context context, String name, Object callback, boolean useNoBackupDirectory,
            boolean allowDataLossOnRecovery) {
        this.c = context;
        this.d = name;
        this.e = callback;
        this.a = useNoBackupDirectory;
        this.b = allowDataLossOnRecovery;
    }
}
