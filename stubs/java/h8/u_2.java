// Stand-in for a Play services client internal (the sign-in step) named by TaskRunnable's library branch (kind 10): told when sign-in fails.
package h8;

import com.google.android.gms.common.ConnectionResult;

public class u_2 {
    public interface Callback {
        void l(ConnectionResult result);
    }

    public Callback g;
}
