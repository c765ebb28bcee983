// Stand-in for a Firestore model internal named by FileSortComparator (mode 7): an entry sorted by its key.
package kc;

public class l_2 {
    public h key;
}
