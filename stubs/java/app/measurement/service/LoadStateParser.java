// Stand-in for a Google Analytics for Firebase (measurement) internal: reads a stored consent value.
package app.measurement.service;

/** Reads a stored consent value from its character. */
public final class LoadStateParser {
    private LoadStateParser() {
    }

    /** '0' is denied, '1' granted, anything else uninitialized. */
    public static LoadState fromChar(char symbol) {
        switch (symbol) {
            case '0':
                return LoadState.DENIED;
            case '1':
                return LoadState.GRANTED;
            default:
                return LoadState.UNINITIALIZED;
        }
    }
}
