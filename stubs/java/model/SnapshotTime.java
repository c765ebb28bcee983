// Stand-in for a Cloud Firestore internal: the version (read time) of a document.
package model;

public final class SnapshotTime {
}
