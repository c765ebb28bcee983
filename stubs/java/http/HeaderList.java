// Stand-in for OkHttp's Headers.Builder, named by MultiTypeHolder's header branch: header names and values, alternating.
package http;

import java.util.ArrayList;

public class HeaderList {
    public final ArrayList entries = new ArrayList(20);
}
