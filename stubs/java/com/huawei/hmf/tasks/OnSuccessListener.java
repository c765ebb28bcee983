// Stand-in for HMS Core Tasks' OnSuccessListener: told the result of a task that succeeded.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
