// Stand-in for a provider interface (javax.inject.Provider's shape) that FlagProvider implements: supplies a value on request.
package provider;

public interface ValueProvider {
    /** The value supplied. */
    Object get();
}
