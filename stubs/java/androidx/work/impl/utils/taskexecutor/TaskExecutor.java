// Stand-in for androidx.work's TaskExecutor: the executors WorkManager runs its internal tasks on; only its type is named.
package androidx.work.impl.utils.taskexecutor;

public interface TaskExecutor {
}
