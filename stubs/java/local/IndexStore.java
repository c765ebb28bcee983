// Stand-in for a Cloud Firestore internal: the store of query indexes an index backfill updates.
package local;

import collections.SortedMapView;

import model.FileMetaFactory;

public interface IndexStore {
    /** The collection group to backfill next, or null when none is left. */
    String nextCollectionGroup();

    FileMetaFactory getMinOffset(String collectionGroup);

    void updateIndexEntries(SortedMapView documents);

    void updateCollectionGroup(String collectionGroup, FileMetaFactory offset);
}
