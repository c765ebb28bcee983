// Stand-in for an obfuscated Mobile Ads SDK internal: supplies the constructor of an optional
// extractor extension class.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;

public interface c0_2 {
    /** Throws ClassNotFoundException when the extension is not in the app. */
    Constructor<?> a() throws ClassNotFoundException, NoSuchMethodException;
}
