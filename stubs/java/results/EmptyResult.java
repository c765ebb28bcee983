// Stand-in for the value Firestore's client completes its first-user task with (the merged CallbackHandler's credential branch): one shared instance.
package results;

public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }
}
