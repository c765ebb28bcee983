// Stand-in for a Firebase Realtime Database internal named by a library branch of WrapperAdapter: the default index, by priority.
package app.snapshot;

public final class PriorityOrder implements NodeIndex {
    public static final PriorityOrder INSTANCE = new PriorityOrder();

    private PriorityOrder() {
    }
}
