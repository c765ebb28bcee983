// Stand-in for androidx.work's listen coroutine: tells the listener the tracked work's constraints state.
package work.constraints;

import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The coroutine launched by trackConstraints: reports the spec's state to the listener. */
public final class ListenAction extends SuspendLambda implements Function2<Object, Object, Object> {
    private final WorkConstraintsTracker tracker;
    private final WorkSpec spec;
    private final ConstraintsListener listener;

    public ListenAction(WorkConstraintsTracker tracker, WorkSpec spec, ConstraintsListener listener, Continuation completion) {
        super(2, completion);
        this.tracker = tracker;
        this.spec = spec;
        this.listener = listener;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ListenAction(this.tracker, this.spec, this.listener, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ListenAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // Reports one state and returns, while androidx.work collects the tracked flow and reports
        // every state change until it is cancelled.
        this.listener.onConstraintsChanged(this.spec, this.tracker.stateOf(this.spec));
        return Unit.INSTANCE;
    }
}
