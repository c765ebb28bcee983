// Stand-in for an obfuscated Mobile Ads SDK internal: a holder whose b a queued task acts on.
package com.google.android.gms.internal.ads;

public class e00 {
    public Object b;
}
