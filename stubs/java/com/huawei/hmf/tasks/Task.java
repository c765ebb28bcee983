// Stand-in for HMS Core Tasks' Task: a task that has already succeeded and hands its result to the success listeners.
package com.huawei.hmf.tasks;

import java.util.concurrent.Executor;

public class Task<TResult> {
    private final TResult result;

    Task(TResult result) {
        this.result = result;
    }

    /** Runs the listener with the result on the executor. */
    public Task<TResult> addOnSuccessListener(Executor executor, final OnSuccessListener<TResult> listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    /** The task succeeded, so the listener is never called. */
    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return this;
    }
}
