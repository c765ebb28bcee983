// Stand-in for a Cloud Firestore internal: the empty document map.
package model;

import collections.SortedMapView;

import java.util.Collections;

public final class DocumentMaps {
    public static final SortedMapView EMPTY = new SortedMapView(Collections.emptyMap());

    private DocumentMaps() {
    }
}
