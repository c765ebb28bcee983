// Stand-in for a Firebase deferred-component holder named by ActivityResultCallback's provider branch (kind 17): the reference cleared once the component comes.
package app.gallery2;

import java.util.concurrent.atomic.AtomicReference;

public class DeferredValue {
    public final AtomicReference reference = new AtomicReference();
}
