/*
 * One Comparator holds thirteen orderings, cases 0 to 12 plus a default, and picks one with an int
 * fixed in the constructor for the life of the instance. Each compare call switches on that mode,
 * casts both arguments to the element type that mode expects, and returns a negative, zero or
 * positive int in the usual Comparator sense. The modes cover files by modification time, keyed
 * and ranked items, Longs, byte arrays, prefixed names and plain Strings. Several other element
 * types hand the comparison to their own methods. Any mode outside 0 to 12 goes to the default
 * branch.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import java.io.File;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class FileSortComparator implements Comparator {

    /**
     * Picks the branch in compare. A comparator built with one mode must only get elements of that
     * mode's type, or the casts throw ClassCastException.
     */
    public final int mode;

    public FileSortComparator(int mode) {
        this.mode = mode;
    }

    @Override  // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Newest file first.
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 1: {
                refs.RankedItem first = (refs.RankedItem) obj;
                refs.RankedItem second = (refs.RankedItem) obj2;
                // The key decides first through DocKey.ORDER, and rank only breaks ties between
                // equal keys.
                int result = model.DocKey.ORDER.compare(first.key, second.key);
                return result == 0 ? Intrinsics.compare(first.rank, second.rank) : result;
            }
            case 2: {
                refs.RankedItem first = (refs.RankedItem) obj;
                refs.RankedItem second = (refs.RankedItem) obj2;
                // This mirrors mode 1 with rank first and key as the tie-breaker, so the same two
                // items can come out in different orders under modes 1 and 2.
                int result = Intrinsics.compare(first.rank, second.rank);
                return result == 0 ? model.DocKey.ORDER.compare(first.key, second.key) : result;
            }
            case 3: {
                Long first = (Long) obj;
                Long second = (Long) obj2;
                // The arguments are reversed, which gives descending order: 5 and 9 yield
                // 9.compareTo(5) > 0, so 9 comes first. A null element throws
                // NullPointerException.
                return second.compareTo(first);
            }
            case 4: {
                kc.a_2 first = (kc.a_2) obj;
                kc.a_2 second = (kc.a_2) obj2;
                // The long reached through d.a decides first, and the b fields' own compareTo only
                // settles ties.
                int result = Long.compare(first.d.a, second.d.a);
                return result == 0 ? first.b.compareTo(second.b) : result;
            }
            case 5: {
                lc.i_2 first = (lc.i_2) obj;
                lc.i_2 second = (lc.i_2) obj2;
                return Intrinsics.compare(first.a, second.a);
            }
            case 6:
                return ((kc.h) obj).a((kc.h) obj2);
            case 7: {
                kc.l_2 first = (kc.l_2) obj;
                kc.l_2 second = (kc.l_2) obj2;
                return kc.b_2.b(first).a(kc.b_2.b(second));
            }
            case 8: {
                hc.i_2 first = (hc.i_2) obj;
                hc.i_2 second = (hc.i_2) obj2;
                return first.c.c(second.c);
            }
            case 9: {
                // Shorter arrays sort first; equal lengths compare byte by byte.
                byte[] bytes = (byte[]) obj;
                byte[] bytes2 = (byte[]) obj2;
                if (bytes.length == bytes2.length) {
                    for (int index = 0; index < bytes.length; index++) {
                        byte value = bytes[index];
                        byte value2 = bytes2[index];
                        if (value != value2) {
                            // Bytes are signed, so the difference stays within -255..255 and
                            // cannot overflow; 0x80 (-128) sorts before 0x7F (127) because -128 -
                            // 127 = -255.
                            return value - value2;
                        }
                    }
                    return 0;
                }
                // This is reached only for unequal lengths: lengths 3 and 5 give -2, so the 3-byte
                // array sorts first whatever its content.
                return bytes.length - bytes2.length;
            }
            case 10:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 11: {
                // OkHttp's cipher suite name order (its ORDER_BY_NAME is package-private): the
                // "TLS_" or "SSL_" prefix is skipped, then a shorter name sorts first.
                String first = (String) obj;
                String second = (String) obj2;
                // Starting at index 4 skips the first four characters. If either name has four or
                // fewer characters the loop never runs and length alone decides. TLS_AES_128 and
                // SSL_AES_128 therefore return 0.
                for (int index = 4, limit = Math.min(first.length(), second.length()); index < limit; index++) {
                    char char1 = first.charAt(index);
                    char char2 = second.charAt(index);
                    if (char1 != char2) {
                        return char1 < char2 ? -1 : 1;
                    }
                }
                return Integer.compare(first.length(), second.length());
            }
            case 12:
                // This is case-sensitive lexicographic order by UTF-16 code unit, so "Z" sorts
                // before "a".
                return ((String) obj).compareTo((String) obj2);
            default: {
                // Newest file first.
                File file = (File) obj;
                long lastModified = file.lastModified();
                File file2 = (File) obj2;
                int result = 0;
                // This is the same descending order as mode 0, written as explicit branches. Equal
                // stamps return 0, including two files that both report 0 from lastModified, which
                // File does for a missing file.
                if (lastModified > file2.lastModified()) {
                    result = -1;
                } else if (file.lastModified() < file2.lastModified()) {
                    result = 1;
                }
                return result;
            }
        }
    }
}
