package work.constraints;

import app.gallery2.ConstraintsController;

import coroutines.Dispatcher;
import coroutines.Scopes;
import coroutines.TaskHandle;

import logging.LogTags;

import runtime.KotlinIntrinsics;

import vdcontext.Tasks;

import work.constraints.Message;

public abstract class ConstraintsTrackers {
    public static final String TAG;

    static {
        // The tag is computed once, when the class loads.
        String tag = LogTags.tagWithPrefix("WorkConstraintsTracker");
        KotlinIntrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tag;
    }

    /**
     * The controller, dispatcher and listener must be non-null, but message is not checked. The
     * returned job is the one placed in the launch scope's context, so the caller keeps it to end
     * tracking.
     */
    public static final TaskHandle trackConstraints(ConstraintsController controller, Message message, Dispatcher dispatcher, ConstraintsListener listener) {
        KotlinIntrinsics.checkNotNullParameter(controller, "<this>");
        KotlinIntrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        KotlinIntrinsics.checkNotNullParameter(listener, "listener");
        TaskHandle job = Scopes.newJob();
        Scopes.launch(Scopes.scopeOf(Tasks.combine(dispatcher, job)), new ListenAction(controller, message, listener, null));
        return job;
    }
}
