// Stand-in for an obfuscated Mobile Ads SDK internal: the key a key serializer is registered under
// (key class and serialization class).
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class f31 {
    private final Object keyClass;
    private final Object serializationClass;

    public f31(Object keyClass, Object serializationClass) {
        this.keyClass = keyClass;
        this.serializationClass = serializationClass;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof f31)) {
            return false;
        }
        f31 index = (f31) other;
        return Objects.equals(keyClass, index.keyClass) && Objects.equals(serializationClass, index.serializationClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyClass, serializationClass);
    }

    @Override
    public String toString() {
        return keyClass + " with serialization type: " + serializationClass;
    }
}
