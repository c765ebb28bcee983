// Stand-in for a library key derivation named by an AdRequestBuilder constructor (type 29) that nothing calls; the derivation is not rebuilt, so it reports its algorithm as unavailable.
package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

public final class PasswordHasher {
    private PasswordHasher() {
    }

    /** Derives a key from the four inputs in iterations rounds; not available here. */
    public static Object derive(byte[] first, byte[] second, byte[] third, byte[] fourth, int iterations)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        throw new NoSuchAlgorithmException("key derivation is not available");
    }
}
