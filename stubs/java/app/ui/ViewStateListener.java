// Stand-in for a library listener interface that AdRequestBuilder implements; no member is called through it here.
package app.ui;

public interface ViewStateListener {
}
