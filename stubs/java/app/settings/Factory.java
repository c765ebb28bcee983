// Stand-in for a Play services client internal: the client builder of an API.
package app.settings;

/** Builds the binder client of an API (the app set API uses kind 3). */
public final class Factory {
    public final int kind;

    public Factory(int kind) {
        this.kind = kind;
    }
}
