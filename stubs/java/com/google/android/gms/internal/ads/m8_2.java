// Stand-in for an obfuscated Mobile Ads SDK internal: the error of a failed HTTP request, handed to
// the request's error listener.
package com.google.android.gms.internal.ads;

public class m8_2 extends Exception {
}
