// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): the clock server timestamps are taken from; no member is used.
package qb;

public final class g_2 {
}
