// Stand-in for emoji2's EmojiEditableFactory, named by EventBusRegistry's library branch (tag 1): the shared Editable factory of emoji-aware text fields.
package textwatch;

import android.text.Editable;

public class ChangeWatcherRegistry extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile ChangeWatcherRegistry instance;
    /** The platform's DynamicLayout change watcher class, when found. */
    public static Class watcherClass;
}
