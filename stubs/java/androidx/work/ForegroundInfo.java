// Stand-in for androidx.work's ForegroundInfo: what a worker gives to run as a foreground service.
package androidx.work;

/**
 * Holds no notification, unlike the library's.
 */
public final class ForegroundInfo {
}
