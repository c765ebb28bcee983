// Stand-in for the Firebase transport runtime's TransportBackend: a backend that events are sent to.
package app.runtime;

/** A backend that events are sent to. */
public interface TransportBackend {
}
