// Stand-in for androidx.work's WorkerWrapper, named by MultiTaskRunnable's library branches (kinds 9, 10): runs one worker for its work spec and keeps its result.
package workrunner;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

public class WebTemplateHolder {
    public static final String TAG = "WM-WorkerWrapper";

    public final WorkSpec workSpec;
    public final ListenableWorker worker;
    /** The worker's result future. */
    public final SettableFuture<ListenableWorker.Result> future = SettableFuture.create();
    /** The result the worker gave, or null. */
    public ListenableWorker.Result result;
    public boolean finished;

    public WebTemplateHolder(WorkSpec workSpec, ListenableWorker worker) {
        this.workSpec = workSpec;
        this.worker = worker;
    }

    /** Called when the worker is done, however it ended. */
    public void onFinished() {
        finished = true;
    }
}
