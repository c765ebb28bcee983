// Stand-in for Google Analytics for Firebase's scion: the measurement app with its config.
package measurement;

public final class MeasurementApp {
    public final Flags.Config config;

    public MeasurementApp(Flags.Config config) {
        this.config = config;
    }
}
