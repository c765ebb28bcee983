// Stand-in for androidx.lifecycle's LiveData: a value holder with the pending-value hand-off of postValue.
package androidx.lifecycle;

/**
 * The pending-value fields keep the library's own names: the post-value runnable that R8 merged
 * into NavHostHolder takes mPendingData under mDataLock, resets it to NOT_SET and sets it.
 */
public abstract class LiveData<T> {
    public static final Object NOT_SET = new Object();

    public final Object mDataLock = new Object();
    public volatile Object mPendingData = NOT_SET;
    private volatile Object data = NOT_SET;

    protected void setValue(T value) {
        // Observers are not told, unlike AndroidX.
        data = value;
    }
}
