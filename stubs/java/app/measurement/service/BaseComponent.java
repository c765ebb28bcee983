// Stand-in for a Google Analytics for Firebase (measurement) internal: a component of the measurement core.
package app.measurement.service;

/** A measurement component of the core; initialize reports whether it did any work. */
public abstract class BaseComponent {
    public final LayoutSizeListener host;

    public BaseComponent(LayoutSizeListener host) {
        this.host = host;
    }

    public abstract boolean initialize();
}
