// Stand-in for Jackson's MapSerializer (obfuscated), named by GalleryItemHolder's any-getter writer.
package o6;

import java.util.Map;

public abstract class n_2 {
    /** Writes the entries of map to generator. */
    public abstract void s(Map map, r5.f_2 generator, z5.c0_2 provider);
}
