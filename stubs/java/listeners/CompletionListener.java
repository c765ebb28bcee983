// Stand-in for a library listener interface that MultiCallbackHelper implements; no member is called through it here.
package listeners;

public interface CompletionListener {
}
