// Stand-in for a Firestore mutation internal named by FileSortComparator (mode 5): an entry with a batch id.
package lc;

public class i_2 {
    public int a;
}
