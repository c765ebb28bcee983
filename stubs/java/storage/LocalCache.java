// Stand-in for Firestore's LocalStore, named by ServiceHelper's garbage-collection kind (7).
package storage;

public class LocalCache {
}
