// Stand-in for a library text-change callback: the object SearchTextWatcher's library branch (any kind but 0, 1 and 2) tells that its text changed.
package watcher;

public interface TextChangeCallback {
    void onChanged();
}
