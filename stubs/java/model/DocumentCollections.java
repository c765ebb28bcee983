// Stand-in for Cloud Firestore's DocumentCollections: the empty document map.
package model;

import collections.SortedMapView;

public final class DocumentCollections {
    public static final SortedMapView emptyDocumentMap = DocumentMaps.EMPTY;

    private DocumentCollections() {
    }
}
