// Stand-in for a Play services app set internal: the app set id storage error.
package app.appset;

/** An app set id could not be stored or read. */
public class AppSetException extends Exception {
    public AppSetException(String message) {
        super(message);
    }
}
