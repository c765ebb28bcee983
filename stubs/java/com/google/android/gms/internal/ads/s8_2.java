// Stand-in for an obfuscated Mobile Ads SDK internal: the supplier of the HTTP disk cache's
// directory.
package com.google.android.gms.internal.ads;

import java.io.File;

public interface s8_2 {
    File a_5();
}
