// Stand-in for Play services Tasks' success-listener entry (OnSuccessCompletionListener), named by MultiTaskRunnable's success kind (27): holds the listener told of a successful task.
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

public class TaskSuccessListener {
    /** The listener told when the task succeeds. */
    public interface Host {
        void onTaskSuccess();
    }

    public Host host;
}
