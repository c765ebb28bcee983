// Stand-in for an obfuscated Mobile Ads SDK internal: a shared component of the ads dependency
// graph (named only as a field type).
package com.google.android.gms.internal.ads;

public class zv {
}
