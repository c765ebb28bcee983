// Stand-in for Apache HttpClient's pool entry request: what a connection request waits for (pool, route, state) and how it is aborted.
package holder;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.RequestContext;
import app.store.ConnectionPool;
import route.Route;

public final class PoolRequest {
    public final ConnectionPool pool;
    public final RequestContext aborter;
    public final Route route;
    public final Object state;

    public PoolRequest(ConnectionPool pool, RequestContext aborter, Route route, Object state) {
        this.pool = pool;
        this.aborter = aborter;
        this.route = route;
        this.state = state;
    }
}
