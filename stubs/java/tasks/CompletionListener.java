// Stand-in for library listener roles that MultiTypeHolder and StickerHandler implement: a task's end removes its registration, and a scheduler start. Both do nothing unless an implementer says otherwise.
package tasks;

import com.google.android.gms.tasks.Task;

public interface CompletionListener {
    /** Removes what waited for task. */
    default void removeListener(Task task) {
    }

    /** Starts the scheduled work. */
    default void start() {
    }
}
