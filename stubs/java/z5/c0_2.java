// Stand-in for Jackson's SerializerProvider (obfuscated), named by GalleryItemHolder's any-getter writer.
package z5;

public abstract class c0_2 {
    /** Reports a bad type definition; always throws. */
    public void i(String message) {
        throw new IllegalArgumentException(message);
    }
}
