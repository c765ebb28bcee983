// Stand-in for Cloud Firestore's Mutation: a pending write, of which the overlay cache keeps the document key.
package mutation;

import model.DocumentKey;

public class Mutation {
    public final DocumentKey key;

    public Mutation(DocumentKey key) {
        this.key = key;
    }
}
