// Stand-in for androidx.recyclerview's ViewBoundsCheck.BoundFlags (package-private there): compares a child's edges with its parent's.
package androidx.recyclerview.widget;

/**
 * Field a holds the wanted relations as flag bits, four bits for each comparison: child start to
 * parent start (bits 0-3), child start to parent end (4-7), child end to parent start (8-11) and
 * child end to parent end (12-15). In each group bit 1 means greater, 2 equal, 4 less. Fields b
 * and c are the parent's start and end, d and e the child's.
 */
public class v1_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;

    private static int compare(int x, int y) {
        return x > y ? 1 : x == y ? 2 : 4;
    }

    /** Whether every comparison with a flag group set finds one of its wanted relations. */
    public boolean a() {
        int[] relations = {compare(d, b), compare(d, c), compare(e, b), compare(e, c)};
        for (int i = 0; i < relations.length; i++) {
            int wanted = (a >> (4 * i)) & 7;
            if (wanted != 0 && (wanted & relations[i]) == 0) {
                return false;
            }
        }
        return true;
    }
}
