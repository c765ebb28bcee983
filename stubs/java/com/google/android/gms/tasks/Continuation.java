// Stand-in for Play services Tasks' Continuation: makes a result from a completed task.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
