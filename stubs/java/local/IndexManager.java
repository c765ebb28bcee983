// Stand-in for Cloud Firestore's IndexManager: the index of collection parents and query indexes that the remote-document cache keeps up to date.
package local;

import collections.SortedMapView;
import java.util.List;
import model.ResourcePath;

public interface IndexManager {
    void updateIndexEntries(SortedMapView documents);

    void addToCollectionParentIndex(ResourcePath collectionPath);

    /** The parent paths of every collection named collectionId. */
    List<ResourcePath> getCollectionParents(String collectionId);
}
