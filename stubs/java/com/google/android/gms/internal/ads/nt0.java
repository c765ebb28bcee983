// Stand-in for an obfuscated Mobile Ads SDK internal: its charset constants; c is UTF-8.
package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class nt0 {
    public static final Charset c = StandardCharsets.UTF_8;

    private nt0() {
    }
}
