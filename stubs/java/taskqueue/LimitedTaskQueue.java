// Stand-in for kotlinx.coroutines' LimitedDispatcher, named by MultiTaskRunnable's library branch (kind 6): a queue of tasks run by a limited number of workers on its dispatcher.
package taskqueue;

import dispatch.TemplateClickListener;

import java.util.concurrent.ConcurrentLinkedQueue;

public class LimitedTaskQueue {
    public final TemplateClickListener dispatcher;
    public final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public LimitedTaskQueue(TemplateClickListener dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** The next queued task, or null when the queue is empty. */
    public Runnable nextTask() {
        return tasks.poll();
    }
}
