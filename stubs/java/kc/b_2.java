// Stand-in for a Firestore model helper named by FileSortComparator (mode 7): the sort key of an entry.
package kc;

public final class b_2 {
    private b_2() {
    }

    public static h b(l_2 entry) {
        return entry.key;
    }
}
