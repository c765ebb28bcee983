// Stand-in for a Cloud Firestore internal: a pending change to the document under key.
package mutation;

import model.DocKey;

public class DocumentEdit {
    public final DocKey key;

    public DocumentEdit(DocKey key) {
        this.key = key;
    }
}
