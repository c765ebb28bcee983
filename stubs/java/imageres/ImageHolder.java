// Stand-in for Glide's Resource, named by EventBusRegistry's library branch: a decoded resource.
package imageres;

public interface ImageHolder<T> {
    T get();
}
