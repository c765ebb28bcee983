// Stand-in for an obfuscated Mobile Ads SDK internal: the context of an ad request (a: the app
// context, g: its value for the request info).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ko0 {
    public Context a;
    public String g;
}
