// Stand-in for Cloud Firestore's User: the signed-in user the local cache is kept for; uid is null when signed out.
package auth;

public final class User {
    public final String uid;

    public User(String uid) {
        this.uid = uid;
    }
}
