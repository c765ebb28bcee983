// Stand-in for an obfuscated Mobile Ads SDK internal: an immutable list of the first items of an
// array, the type of the track lists a track selector builds.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public class xv0 extends AbstractList<Object> {
    private final int count;
    private final Object[] items;

    /** The list of the first count entries of items; the array is not copied. */
    public xv0(int count, Object[] items) {
        this.count = count;
        this.items = items;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + count);
        }
        return items[index];
    }

    @Override
    public int size() {
        return count;
    }
}
