// Stand-in for a Cloud Firestore internal: a provider of the user's or App Check's credentials.
package core;

public interface CredentialsSource {
}
