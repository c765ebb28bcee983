// Stand-in for an obfuscated Mobile Ads SDK internal: a task whose work depends on its kind (kind 2
// releases a JavaScript request's message once its reply is in).
package com.google.android.gms.internal.ads;

public final class zb0 implements Runnable {
    public final int kind;
    public final Object target;

    public zb0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 2 drops the request's message; kind 15's task source has no stand-in here to complete. */
    @Override
    public void run() {
        if (kind == 2) {
            yc0 request = (yc0) target;
            synchronized (request) {
                request.i = null;
            }
        }
    }
}
