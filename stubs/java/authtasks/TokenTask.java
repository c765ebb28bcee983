// Stand-in for a Firebase Auth / App Check internal: hooks a token listener up once the provider is there.
package authtasks;

import java.util.concurrent.ExecutorService;

import inject.ProviderHandler;
import inject.ValueProvider;
import sync.TokenListener;

public final class TokenTask implements ProviderHandler {
    public final ExecutorService executor;
    public final TokenListener listener;
    public final int kind;
    /** The token provider, once it is there; the listener is hooked up to it on executor. */
    public ValueProvider provider;

    public TokenTask(ExecutorService executor, TokenListener listener, int kind) {
        this.executor = executor;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void handle(ValueProvider provider) {
        this.provider = provider;
    }
}
