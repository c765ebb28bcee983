// Stand-in for Firebase's Deferred.DeferredHandler, which ActivityResultCallback implements: told when a deferred component becomes available.
package inject;

public interface ProviderHandler {
    void handle(ValueProvider provider);
}
