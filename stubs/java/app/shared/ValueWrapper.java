// Stand-in for two merged library types named by WrapperAdapter: androidx.core's ContentInfoCompat implementation over the platform ContentInfo, and a provider that hands out another provider's instance (kind 9).
package app.shared;

import inject.InstanceProvider;

public class ValueWrapper implements InstanceProvider {
    public final int kind;
    /** The wrapped ContentInfo, or the provider handed on. */
    public final Object value;

    public ValueWrapper(Object contentInfo) {
        this.kind = 0;
        this.value = contentInfo;
    }

    public ValueWrapper(int kind, Object provider) {
        this.kind = kind;
        this.value = provider;
    }

    @Override
    public Object get() {
        return value instanceof InstanceProvider ? ((InstanceProvider) value).get() : value;
    }
}
