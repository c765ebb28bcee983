// Stand-in for a Firebase Auth / App Check internal: a source of tokens that tells of new ones.
package tokens;

import java.util.concurrent.ExecutorService;

import sync.TokenListener;

public interface TokenSource {
    /** Tells listener, on executor, each time the token changes. */
    void registerListener(ExecutorService executor, TokenListener listener);
}
