// Stand-in for an obfuscated Mobile Ads SDK internal: the builder of a key serialization registry
// (its key serializers, key parsers, parameters serializers and parameters parsers).
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class g31 {
    public final HashMap a = new HashMap();
    public final HashMap b = new HashMap();
    public final HashMap c = new HashMap();
    public final HashMap d = new HashMap();
}
