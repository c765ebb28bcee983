// Stand-in for gRPC's CreateSubchannelArgs.Key: the key of the custom subchannel option the merged ScheduledTask looks up.
package rpc;

public final class SubchannelOptions {
    public static final Object KEY = new Object();

    private SubchannelOptions() {
    }
}
