// Stand-in for Jackson's JsonGenerator (obfuscated), named by GalleryItemHolder's any-getter writer.
package r5;

public abstract class f_2 {
}
