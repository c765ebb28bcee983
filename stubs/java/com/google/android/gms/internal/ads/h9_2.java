// Stand-in for an obfuscated Mobile Ads SDK internal: the event record its error and event logger
// sends (package, time, source, and for a failure its stack trace, class and call site).
package com.google.android.gms.internal.ads;

public final class h9_2 {
    public String packageName;
    public long eventTime;
    public int source;
    public String stackTrace;
    public String errorClass;
    public String method;
    public String callingClass;

    /** A builder of a new record. */
    public static b81 z() {
        return new b81(new h9_2());
    }

    public static void A(h9_2 record, long eventTime) {
        record.eventTime = eventTime;
    }

    public static void B(h9_2 record, String stackTrace) {
        record.stackTrace = stackTrace;
    }

    public static void C(h9_2 record, String errorClass) {
        record.errorClass = errorClass;
    }

    public static void D(h9_2 record, String method) {
        record.method = method;
    }

    public static void E(h9_2 record, String callingClass) {
        record.callingClass = callingClass;
    }

    public static void F(h9_2 record, String packageName) {
        record.packageName = packageName;
    }

    public static void G(h9_2 record, int source) {
        record.source = source;
    }
}
