// Stand-in for an obfuscated Mobile Ads SDK internal: the listener of an ad's web view, told about
// the loaded page.
package com.google.android.gms.internal.ads;

public interface ov {
    void f(xx view, Object first, Object second);

    void h(xx view, Object first, Object second);
}
