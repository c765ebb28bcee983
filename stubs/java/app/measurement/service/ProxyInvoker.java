// Stand-in for an R8-merged library internal: a source with its callback.
package app.measurement.service;

/** Holds a source and the callback it answers. */
public final class ProxyInvoker {
    public final Object source;
    public Object callback;

    public ProxyInvoker(Object source) {
        this.source = source;
    }
}
