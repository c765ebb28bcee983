// Stand-in for a Firebase Auth / App Check internal: hooks a token listener up once the provider is there.
package authtasks;

import java.util.concurrent.ExecutorService;

import sync.TokenListener;

public final class TokenTask {
    public final ExecutorService executor;
    public final TokenListener listener;
    public final int kind;

    public TokenTask(ExecutorService executor, TokenListener listener, int kind) {
        this.executor = executor;
        this.listener = listener;
        this.kind = kind;
    }
}
