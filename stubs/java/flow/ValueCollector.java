// Stand-in for kotlinx.coroutines' FlowCollector as the merged ScheduledTask names it: takes each value a flow emits.
package flow;

import kotlinx.coroutines.flow.FlowCollector;

public interface ValueCollector extends FlowCollector<Object> {
}
