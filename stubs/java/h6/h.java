// Stand-in for Jackson's AnnotatedMember (obfuscated), named by GalleryItemHolder's any-getter writer: a bean accessor.
package h6;

public abstract class h {
    /** The accessor's value on bean. */
    public abstract Object l(Object bean);

    /** The accessor's name. */
    public abstract String d();
}
