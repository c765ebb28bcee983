// Stand-in for an obfuscated Mobile Ads SDK internal: three request flags (non-personalized, under
// age, test device) before they are written to a parcel.
package com.google.android.gms.internal.ads;

public class we1 {
    public boolean a;
    public boolean b;
    public boolean c;
}
