// Stand-in for an obfuscated Mobile Ads SDK internal: the key a key parser is registered under
// (serialization class and object identifier).
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class e31 {
    private final Object serializationClass;
    private final Object identifier;

    public e31(Object serializationClass, Object identifier) {
        this.serializationClass = serializationClass;
        this.identifier = identifier;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof e31)) {
            return false;
        }
        e31 index = (e31) other;
        return Objects.equals(serializationClass, index.serializationClass) && Objects.equals(identifier, index.identifier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(serializationClass, identifier);
    }

    @Override
    public String toString() {
        return serializationClass + ", object identifier: " + identifier;
    }
}
