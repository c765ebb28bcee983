// Stand-in for androidx.work's Configuration: WorkManager's settings, handed to the schedulers.
package androidx.work;

/** WorkManager's settings; the schedulers here read none of them. */
public final class Configuration {
}
