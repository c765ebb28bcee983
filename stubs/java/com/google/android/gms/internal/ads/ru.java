// Stand-in for an obfuscated Mobile Ads SDK internal: the configuration of a data source (its
// context a, user agent n and timeout o).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ru {
    public Context a;
    public String n;
    public int o;
}
