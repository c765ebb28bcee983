package work.constraints;

import androidx.lifecycle.q0_2;

import continuation.CoroutineMarkers;

import coroutinecontext.Resumable;

import coroutinestart.Preconditions;

import flow.Consumer;
import flow.DataFlow;

import flowinternal.CombineBlock;
import flowinternal.FlowScope;

import lang.VoidResult;

public final class CombinedFlow implements DataFlow {
    public final DataFlow[] flows;

    public CombinedFlow(DataFlow[] flows) {
        this.flows = flows;
    }

    /**
     * Starts the combine block undispatched in the caller's context. It returns
     * COROUTINE_SUSPENDED if the block suspended, otherwise the unit value.
     */
    @Override
    public final Object collect(Consumer collector, Resumable continuation) {
        // Collects all flows and emits their combined latest values
        DataFlow[] flowArray;
        q0_2 arrayFactory = new q0_2(1, flowArray = this.flows);
        CombineTransform transform = new CombineTransform(3, null);
        CombineBlock block = new CombineBlock(flowArray, arrayFactory, transform, collector, null);
        FlowScope scope = new FlowScope(continuation, continuation.getContext());
        Object result = Preconditions.startUndispatched(scope, scope, block);
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        VoidResult unit = VoidResult.INSTANCE;
        // Any non-suspended result collapses to unit, so the block's own return value never leaves
        // collect.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
