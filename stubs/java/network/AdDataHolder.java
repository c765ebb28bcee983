// Stand-in for an HTTP client internal (an address with its scheme) named by MultiTypeHolder's port lookup.
package network;

public class AdDataHolder {
    /** The scheme: HTTPS (ordinal 0) or HTTP (1). */
    public Enum scheme;
}
