// Stand-in for a gRPC internal (io.grpc.internal RetriableStream) named by NavHostHolder's library branches (kinds 24, 25): a retriable stream that drains buffered work into a substream.
package ef;

import io.grpc.Metadata;

public class h2_2 {
    public interface Work {
        void f();
    }

    /** The header naming the earlier attempts of a call. */
    public static final Metadata.Key<String> E = Metadata.Key.of("grpc-previous-rpc-attempts", Metadata.ASCII_STRING_MARSHALLER);

    /** Whether the stream is closed. */
    public boolean z;
    public Work u;

    /** Replays the buffered work into substream. */
    public void s(r4_2 substream) {
    }
}
