// Stand-in for an obfuscated Mobile Ads SDK internal: a registry of primitive constructors (a) and
// primitive wrappers (b), copied by the registry builder.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class x21 {
    public Map a;
    public Map b;
}
