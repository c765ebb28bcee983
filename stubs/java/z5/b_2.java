// Stand-in for Jackson's BeanProperty (obfuscated), named by GalleryItemHolder's any-getter writer.
package z5;

public interface b_2 {
    Object getType();
}
