// Stand-in for a Cloud Firestore internal: a change to some fields of a document.
package mutation;

import model.DocKey;

public class FieldPatch extends DocumentEdit {
    public FieldPatch(DocKey key) {
        super(key);
    }
}
