// Stand-in for an obfuscated Mobile Ads SDK internal: an ad task handed a URL and a log line.
package com.google.android.gms.internal.ads;

public interface b40 {
    void f(String url, String log);
}
