// Stand-in for Cloud Firestore's core Query: a query on the documents of one collection.
package core;

import model.ResourcePath;

public final class Query {
    public final ResourcePath path;

    public Query(ResourcePath path) {
        this.path = path;
    }
}
