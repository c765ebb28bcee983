// Stand-in for a Play services client internal: the sign-in response.
package signin;

import binder.AccountResolution;

import com.google.android.gms.common.ConnectionResult;

/** The answer to a sign-in: its status and the account resolution. */
public final class SignInResponse {
    public ConnectionResult status;
    public AccountResolution resolution;
}
