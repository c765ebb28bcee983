// Stand-in for a gRPC internal (io.grpc.internal) named by NavHostHolder's default branch: a named setting whose value can grow.
package ef;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public class i_2 {
    public static final Logger c = Logger.getLogger(i_2.class.getName());

    public String a;
    public final AtomicLong b = new AtomicLong();
}
