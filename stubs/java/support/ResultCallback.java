// Stand-in for androidx.core's FontRequestCallback, named by MultiTypeHolder's font-result branch: told the fetched font or the failure.
package support;

public interface ResultCallback {
    void onTypefaceRetrieved(Object typeface);

    void onTypefaceRequestFailed(int reason);
}
