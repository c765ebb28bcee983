// Stand-in for an obfuscated Mobile Ads SDK internal: an ad's click tracking settings (a: enabled,
// b: the tracking URL templates).
package com.google.android.gms.internal.ads;

import java.util.List;

public final class kp {
    public final boolean a;
    public final List b;

    public kp(List urls, boolean enabled) {
        this.b = urls;
        this.a = enabled;
    }
}
