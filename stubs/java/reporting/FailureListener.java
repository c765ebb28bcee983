// Stand-in for a library result listener that MultiCallbackHandler implements.
package reporting;

public interface FailureListener {
    void onResult(Object result);
}
