/*
 * Two callbacks, onFailed and onLoaded, with no arguments or results.
 */
package app.ads;

public interface AdLifecycleCallback {


    void onFailed();

    void onLoaded();
}
