// Stand-in for a kotlinx-coroutines flow internal that R8 merged into androidx.lifecycle: combine's array factory.
package androidx.lifecycle;

/** new q0_2(1, flows) in work.constraints.CombinedFlow: makes the array of the flows' latest values. */
public final class q0_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object[] flows;

    public q0_2(int kind, Object[] flows) {
        this.kind = kind;
        this.flows = flows;
    }

    public Object invoke() {
        return new Object[flows.length];
    }
}
