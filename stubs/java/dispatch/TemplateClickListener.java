// Stand-in for kotlinx.coroutines' CoroutineDispatcher as MultiTaskRunnable's library branch (kind 6) uses it: says whether work must be dispatched and dispatches it.
package dispatch;

public interface TemplateClickListener {
    boolean needsDispatch();

    void dispatch(Object context, Runnable task);
}
