// Stand-in for a Volley internal (its cache dispatcher): the network queue that a request whose
// cached copy needs refreshing is put back on.
package requests;

import com.android.volley.Request;

import java.util.concurrent.BlockingQueue;

public class QueueDispatcher {

    public final BlockingQueue<Request<?>> targetQueue;

    public QueueDispatcher(BlockingQueue<Request<?>> targetQueue) {
        this.targetQueue = targetQueue;
    }
}
