// Stand-in for a library callback that MultiCallbackHandler implements: a dialog's progress, readiness and dismissal.
package ui;

public interface DialogCallback {
    void onProgress(int progress);

    void onReady();

    void onDismissed();
}
