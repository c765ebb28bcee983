// Stand-in for Firestore's FirebaseAuthCredentialsProvider, named by ActivityResultCallback's token branches: the signed-in user's credentials; there is no Firebase Auth here, so nobody is signed in.
package auth;

import core.CredentialsSource;

public class AuthTokenSource implements CredentialsSource {
    /** How often the token has changed. */
    public int tokenCounter;

    /** Notes that the auth token changed. */
    public synchronized void onTokenChanged() {
        tokenCounter++;
    }
}
