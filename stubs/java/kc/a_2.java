// Stand-in for a Firestore model internal named by FileSortComparator (mode 4): an entry with a numeric read position (d.a) and a key (b).
package kc;

public class a_2 {
    public static class Position {
        public long a;
    }

    public Position d = new Position();
    public Comparable b;
}
