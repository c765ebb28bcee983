// Stand-in for androidx.core's Pair: two values.
package androidx.core.util;

/**
 * No equals here, so pairs compare by identity; AndroidX's Pair compares both values.
 */
public class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
