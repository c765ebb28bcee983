// Stand-in for androidx.work's combine step: emits the combined constraints state of the tracked flows.
package work.constraints;

import androidx.work.impl.constraints.ConstraintsState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/** Emits the first state that is not met, or MET when every flow's latest state is met. */
public final class CombineTransform extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    private FlowCollector collector;
    private Object[] states;

    public CombineTransform(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Object invoke(Object collector, Object states, Object completion) {
        CombineTransform step = new CombineTransform(3, (Continuation) completion);
        step.collector = (FlowCollector) collector;
        step.states = (Object[]) states;
        return step.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        Object combined = ConstraintsState.MET;
        for (Object state : this.states) {
            if (state != ConstraintsState.MET) {
                combined = state;
                break;
            }
        }
        return this.collector.emit(combined, this);
    }
}
