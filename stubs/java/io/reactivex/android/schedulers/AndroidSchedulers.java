// Stand-in for RxAndroid (an AAR): the scheduler that runs work on the main looper.
package io.reactivex.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class AndroidSchedulers {

    private static final Scheduler MAIN_THREAD =
            Schedulers.from(new Handler(Looper.getMainLooper())::post);

    private AndroidSchedulers() {
    }

    /** A scheduler that posts each task to the main looper's handler. */
    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}
