// Stand-in for Jackson's JsonSerializer (obfuscated), named by GalleryItemHolder's any-getter writer.
package z5;

public abstract class n_2 {
    /** Writes value to generator. */
    public abstract void f(Object value, r5.f_2 generator, c0_2 provider);
}
