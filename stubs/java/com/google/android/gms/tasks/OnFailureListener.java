// Stand-in for Play services Tasks' OnFailureListener: told the exception of a failed task.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
