/*
 * A Flow that, when collected, hands its flow array to kotlinx.coroutines' combineInternal
 * together with a q0_2 array factory and a CombineTransform. A new factory and transform are made
 * on every collect.
 */
package work.constraints;

import androidx.lifecycle.q0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class CombinedFlow implements Flow {
    public final Flow[] flows;

    public CombinedFlow(Flow[] flows) {
        this.flows = flows;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Collects all flows and emits their combined latest values
        Flow[] flowArray;
        q0_2 arrayFactory = new q0_2(1, flowArray = this.flows);
        CombineTransform transform = new CombineTransform(3, null);
        // kotlinx.coroutines' combine: runs the flows in a flow scope started undispatched.
        Object result = CombineKt.combineInternal(collector, flowArray, arrayFactory, transform, continuation);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Unit unit = Unit.INSTANCE;
        // Any non-suspended result becomes Unit, while COROUTINE_SUSPENDED is passed back so that
        // the caller's continuation is resumed later.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
