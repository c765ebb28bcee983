// Stand-in for a Firestore model internal named by FileSortComparator (mode 6): a value ordered against others of its kind.
package kc;

public interface h {
    /** Negative, zero or positive as this sorts before, with or after other. */
    int a(h other);
}
