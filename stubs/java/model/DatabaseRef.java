// Stand-in for a Cloud Firestore internal: the id of a project's database.
package model;

public final class DatabaseRef {
}
