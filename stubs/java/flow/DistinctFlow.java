// Stand-in for kotlinx.coroutines' DistinctFlowImpl: the key of each value and the test of whether two keys are the same.
package flow;

import java.util.function.BiPredicate;
import kotlin.jvm.functions.Function1;

public final class DistinctFlow {
    public final Function1<Object, Object> keySelector;
    public final BiPredicate<Object, Object> areEquivalent;

    public DistinctFlow(Function1<Object, Object> keySelector, BiPredicate<Object, Object> areEquivalent) {
        this.keySelector = keySelector;
        this.areEquivalent = areEquivalent;
    }
}
