// Stand-in for a Google Analytics for Firebase (measurement) internal: the base of the measurement components.
package app.measurement.service;

/** The base of the measurement components that run posted state changes. */
public abstract class ComponentBase {
}
