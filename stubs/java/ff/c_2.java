// Stand-in for a gRPC OkHttp transport internal (AsyncSink) named by NavHostHolder's library branch (kind 28): buffered bytes, the sink and socket they go to, and the failure handler.
package ff;

import java.net.Socket;

import okio.Buffer;
import okio.Sink;

public class c_2 {
    public final Buffer b = new Buffer();
    public d_2 d;
    public Sink i;
    public Socket j;
}
