// Stand-in for a Glide internal (the three-class key) named by MultiTypeHolder's library branch: a map key made of three classes.
package cachekeys;

import java.util.Objects;

public final class MultiClassKey {
    public final Class<?> first;
    public final Class<?> second;
    public final Class<?> third;

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MultiClassKey)) {
            return false;
        }
        MultiClassKey other = (MultiClassKey) o;
        return first.equals(other.first) && second.equals(other.second) && Objects.equals(third, other.third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }
}
