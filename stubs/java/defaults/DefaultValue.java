// Stand-in for a library value that AppServiceCallbacks' provider branch hands out.
package defaults;

public class DefaultValue {
    public final int kind;

    public DefaultValue(int kind) {
        this.kind = kind;
    }
}
