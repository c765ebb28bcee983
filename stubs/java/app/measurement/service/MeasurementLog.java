// Stand-in for a Google Analytics for Firebase (measurement) internal: the measurement logger as a component hands it out.
package app.measurement.service;

public class MeasurementLog extends Logger {
}
