// Stand-in for a library internal named by MultiCallbackHelper's digest branch: a message digest kept for reuse.
package v4;

import java.security.MessageDigest;

public class DigestHolder {
    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }
}
