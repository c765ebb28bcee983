// Stand-in for a library's hex digit table, named by MultiTypeHolder's constructor (kind 17).
package hex;

public final class HexTable {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private HexTable() {
    }
}
