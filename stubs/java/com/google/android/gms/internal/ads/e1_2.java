// Stand-in for an obfuscated Mobile Ads SDK internal: a storage for a sync tree that keeps
// nothing.
package com.google.android.gms.internal.ads;

public final class e1_2 {
}
