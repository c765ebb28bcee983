// Stand-in for androidx.lifecycle's CreationExtras: extra values handed to a ViewModel factory.
package androidx.lifecycle.viewmodel;

public abstract class CreationExtras {

    /** No extras. */
    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}
