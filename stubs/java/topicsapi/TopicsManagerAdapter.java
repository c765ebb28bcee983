// Stand-in for the Privacy Sandbox topics client (androidx.privacysandbox.ads): the topics manager on the platform TopicsManager.
package topicsapi;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.GetTopicsResponse;
import android.adservices.topics.TopicsManager;
import android.os.OutcomeReceiver;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Fetches the topics from the platform's TopicsManager; mode 1 (extension version 5 or later)
 * also passes whether the call records an observation.
 */
public final class TopicsManagerAdapter extends TopicsSource {
    private final TopicsManager manager;
    private final int mode;

    public TopicsManagerAdapter(TopicsManager manager, int mode) {
        this.manager = manager;
        this.mode = mode;
    }

    @Override
    public Object getTopics(TopicsRequest request, Continuation continuation) {
        GetTopicsRequest.Builder builder = new GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName);
        if (mode == 1) {
            builder.setShouldRecordObservation(request.shouldRecordObservation);
        }
        manager.getTopics(builder.build(), Runnable::run, new OutcomeReceiver<GetTopicsResponse, Exception>() {
            @Override
            public void onResult(GetTopicsResponse response) {
                // Resumes with the platform response itself; the androidx client first converts it
                // to its own GetTopicsResponse.
                continuation.resumeWith(response);
            }

            @Override
            public void onError(Exception error) {
                continuation.resumeWith(ResultKt.createFailure(error));
            }
        });
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
