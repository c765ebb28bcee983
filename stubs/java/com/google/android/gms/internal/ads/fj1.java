// Stand-in for an obfuscated Mobile Ads SDK internal: makes the track choices for one renderer's
// track group.
package com.google.android.gms.internal.ads;

public interface fj1 {
    /** The choices for group, the index'th renderer's group, given each track's support flags. */
    xv0 m(int index, iu group, int[] support);
}
