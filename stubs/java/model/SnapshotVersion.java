// Stand-in for Cloud Firestore's SnapshotVersion: a document's version or read time, as a protobuf Timestamp.
package model;

import com.google.protobuf.Timestamp;

public final class SnapshotVersion implements Comparable<SnapshotVersion> {
    /** No version: the zero timestamp. */
    public static final SnapshotVersion NONE = new SnapshotVersion(Timestamp.getDefaultInstance());

    public final Timestamp timestamp;

    public SnapshotVersion(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int compareTo(SnapshotVersion other) {
        int c = Long.compare(timestamp.getSeconds(), other.timestamp.getSeconds());
        return c != 0 ? c : Integer.compare(timestamp.getNanos(), other.timestamp.getNanos());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SnapshotVersion && compareTo((SnapshotVersion) other) == 0;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(timestamp.getSeconds()) * 31 + timestamp.getNanos();
    }
}
