// Stand-in for a Firestore internal named by FileSortComparator (mode 8): an entry with an ordered version.
package hc;

public class i_2 {
    /** A version ordered against others. */
    public interface Version {
        int c(Version other);
    }

    public Version c;
}
