// Stand-in for an obfuscated Mobile Ads SDK internal: the failure to add ad signals to a URL.
package com.google.android.gms.internal.ads;

public class pa extends Exception {
    public pa(String message) {
        super(message);
    }
}
