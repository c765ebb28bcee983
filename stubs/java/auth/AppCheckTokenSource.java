// Stand-in for Firestore's FirebaseAppCheckTokenProvider, named by ActivityResultCallback's token branches: App Check credentials; there is no App Check here.
package auth;

import core.CredentialsSource;

public class AppCheckTokenSource implements CredentialsSource {
}
