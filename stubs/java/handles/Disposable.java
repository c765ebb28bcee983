// Stand-in for a library handle interface that AdRequestBuilder implements; no member is called through it here.
package handles;

public interface Disposable {
}
