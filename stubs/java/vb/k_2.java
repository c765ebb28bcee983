// Stand-in for a Firebase Realtime Database internal named by TaskRunnable's library branch (kind 25, the repo's start): the empty node.
package vb;

public final class k_2 implements s_2 {
    public static final k_2 e = new k_2();

    private k_2() {
    }

    @Override
    public Object x0(boolean exportFormat) {
        return null;
    }
}
