// Stand-in for Dagger's DoubleCheck, named by WrapperAdapter's dependency-graph branch: a provider that builds its instance once.
package app.scope;

import inject.InstanceProvider;

public final class CachedProvider implements InstanceProvider {
    private InstanceProvider delegate;
    private Object instance;

    public CachedProvider(InstanceProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized Object get() {
        // Locks on every call and never detects a recursive call; Dagger's DoubleCheck locks only
        // until built and throws on conflicting recursive results.
        if (delegate != null) {
            instance = delegate.get();
            delegate = null;
        }
        return instance;
    }
}
