// Stand-in for a Firebase Realtime Database internal named by library branches of WrapperAdapter and MultiTypeHolder: a path in the data tree.
package app.sync;

public interface NodePath {
    boolean isEmpty();
}
