// Stand-in for androidx.core's font request result, named by MultiTypeHolder's font-result branch: the font, or the status it failed with.
package loading;

public class LoadResult {
    /** 0 on success. */
    public final int status;
    public final Object value;

    public LoadResult(Object value, int status) {
        this.value = value;
        this.status = status;
    }
}
