// Stand-in for kotlinx.coroutines' internal NULL symbol: marks that no value has been seen yet.
package symbols;

public final class Symbols {
    public static final Object NULL = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };

    private Symbols() {
    }
}
