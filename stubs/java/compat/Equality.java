// Stand-in for a Play services internal (Objects.equal), named by DefaultOptions: null-safe equality.
package compat;

public final class Equality {
    private Equality() {
    }

    /** True when both are null or a equals b. */
    public static boolean areEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
