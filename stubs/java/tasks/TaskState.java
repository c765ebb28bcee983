// Stand-in for a Play services Tasks internal: a task's outcome as its fields, guarded by lock.
package tasks;

public final class TaskState {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public Object result;
}
