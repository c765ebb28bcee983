// Stand-in for library listener roles that MultiTypeHolder and StickerHandler implement: a task's end removes its registration, a scheduler start, and the completion callback of the merged ScheduledTask. Each does nothing unless an implementer says otherwise.
package tasks;

import com.google.android.gms.tasks.Task;

public interface CompletionListener {
    /** Removes what waited for task. */
    default void removeListener(Task task) {
    }

    /** Starts the scheduled work. */
    default void start() {
    }

    /** Told that task has completed. */
    default void onComplete(CompletedTask task) {
    }
}
