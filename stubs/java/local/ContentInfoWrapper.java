// Stand-in for androidx.core's InputContentInfoCompat: the content an input method commits, through its implementation.
package local;

/** Holds the implementation (a ContentInfoImpl). */
public final class ContentInfoWrapper {
    public final Object impl;

    public ContentInfoWrapper(Object impl) {
        this.impl = impl;
    }
}
