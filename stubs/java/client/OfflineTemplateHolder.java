// Stand-in for a Firestore internal: the component provider of a Firestore client.
package client;

/** Makes the components of a Firestore client from its settings. */
public class OfflineTemplateHolder {
}
