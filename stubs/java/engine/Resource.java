// Stand-in for Glide's Resource: a loaded value (bitmap, drawable...).
package engine;

public interface Resource {
    Object get();
}
