// Stand-in for a Play services Tasks continuation that ActivityResultCallback implements: reads a finished task's result.
package tasks;

public interface TaskContinuation {
    Object onTaskResult(TaskState task);
}
