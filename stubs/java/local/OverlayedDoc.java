// Stand-in for a Cloud Firestore internal: a document with its local changes applied.
package local;

import model.FileMeta;

public final class OverlayedDoc {
    public final FileMeta document;

    public OverlayedDoc(FileMeta document) {
        this.document = document;
    }
}
