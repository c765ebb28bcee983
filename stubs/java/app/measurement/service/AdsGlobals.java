// Stand-in for a Google Analytics for Firebase (measurement) internal: the consent sources.
package app.measurement.service;

/** Where a consent setting came from, with the character it is stored as. */
public enum AdsGlobals {
    UNSET('0'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    TCF('7');

    public final char code;

    AdsGlobals(char code) {
        this.code = code;
    }
}
