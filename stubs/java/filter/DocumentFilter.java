// Stand-in for a Cloud Firestore filter lambda that the build merged by kind: kind 15 keeps the documents a query's collection holds, and those with pending writes.
package filter;

import core.Query;
import java.util.Set;
import model.MutableDocument;

public final class DocumentFilter {
    public final Query query;
    public final int kind;
    public final Set<?> mutatedKeys;

    public DocumentFilter(Query query, int kind, Set<?> mutatedKeys) {
        this.query = query;
        this.kind = kind;
        this.mutatedKeys = mutatedKeys;
    }

    public boolean test(MutableDocument document) {
        return mutatedKeys.contains(document.key)
                || (document.type == MutableDocument.FOUND && document.key.path.popLast().equals(query.path));
    }
}
