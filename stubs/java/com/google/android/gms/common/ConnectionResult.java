// Stand-in for Play services' ConnectionResult: the outcome code of a connection or availability check.
package com.google.android.gms.common;

/** The outcome code of a connection or availability check. */
public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        // The real class prints the code's name.
        return "ConnectionResult{statusCode=" + errorCode + "}";
    }
}
