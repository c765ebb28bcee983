// Stand-in for an obfuscated Mobile Ads SDK internal: the configuration of a served ad (s: its
// slot, Q: orientation or -1, B: the inner slot, O and i0: its flags).
package com.google.android.gms.internal.ads;

public class jn0 {
    public mn0 s;
    public int Q = -1;
    public String B;
    public boolean O;
    public boolean i0;
}
