package work.constraints;

import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import worklog.WorkLog;

public abstract class ConstraintsTrackers {
    public static final String TAG;

    static {
        // The tag is computed once, when the class loads.
        String tag = WorkLog.tagWithPrefix("WorkConstraintsTracker");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tag;
    }

    /**
     * The tracker, dispatcher and listener must be non-null, but the work spec is not checked. The
     * returned job is the one placed in the launch scope's context, so the caller keeps it to end
     * tracking.
     */
    public static final Job trackConstraints(WorkConstraintsTracker controller, WorkSpec message, CoroutineDispatcher dispatcher, ConstraintsListener listener) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Job job = JobKt.Job((Job) null);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher.plus(job)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListenAction(controller, message, listener, null));
        return job;
    }
}
