// Stand-in for an obfuscated name of WorkManager's Configuration (DispatchTask only passes it on).
package com.google.android.gms.internal.ads;

public class h91 {
}
