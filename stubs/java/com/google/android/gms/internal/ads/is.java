// Stand-in for an obfuscated Mobile Ads SDK internal: a holder whose d a queued task acts on.
package com.google.android.gms.internal.ads;

public class is {
    public Object d;
}
