// Stand-in for a Play services client internal (GoogleApiManager's task owner) named by TaskRunnable's library constructor (kind 11).
package h8;

public class j_2 {
}
