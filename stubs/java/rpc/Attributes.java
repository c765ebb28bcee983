// Stand-in for gRPC's Attributes: key-value attributes of a subchannel; only the empty set is used.
package rpc;

public final class Attributes {
    public static final Attributes EMPTY = new Attributes();

    @Override
    public String toString() {
        return "{}";
    }
}
