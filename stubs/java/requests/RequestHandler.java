// Stand-in for Firestore's client (FirestoreClient) as the merged CallbackHandler's credential branch names it: the client a later change of user is handed to.
package requests;

public class RequestHandler {
}
