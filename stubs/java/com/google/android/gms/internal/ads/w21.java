// Stand-in for an obfuscated Mobile Ads SDK internal: the registry key of a primitive constructor,
// its key class and primitive class.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class w21 {
    private final Class keyClass;
    private final Class primitiveClass;

    public w21(Class keyClass, Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof w21)) {
            return false;
        }
        w21 index = (w21) other;
        return index.keyClass.equals(keyClass) && index.primitiveClass.equals(primitiveClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyClass, primitiveClass);
    }

    @Override
    public String toString() {
        return keyClass.getSimpleName() + " with primitive type: " + primitiveClass.getSimpleName();
    }
}
