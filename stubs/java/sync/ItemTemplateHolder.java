// Stand-in for a Firebase Realtime Database internal named by a library branch of MultiTypeHolder: a pending write, with its path and its completion listener.
package sync;

import app.sync.NodePath;

public final class ItemTemplateHolder {
    public NodePath path;
    public Object listener;
}
