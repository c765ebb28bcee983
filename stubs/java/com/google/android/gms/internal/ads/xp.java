// Stand-in for an obfuscated Mobile Ads SDK internal: the app's info for an ad request (its
// metadata bundle a and package info f).
package com.google.android.gms.internal.ads;

import android.content.pm.PackageInfo;
import android.os.Bundle;

public class xp {
    public Bundle a;
    public PackageInfo f;
}
