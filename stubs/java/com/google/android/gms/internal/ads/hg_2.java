// Stand-in for an obfuscated Mobile Ads SDK internal: the custom-tabs helper of an ad click (a:
// the session, b: the bound client, c: the service connection, d: the pending launch).
package com.google.android.gms.internal.ads;

public class hg_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
}
