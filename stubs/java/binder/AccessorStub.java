// Stand-in for a Play services client internal: the account accessor binder constants.
package binder;

/** The account accessor binder's constants. */
public final class AccessorStub {
    public static final int version = 0;

    private AccessorStub() {
    }
}
