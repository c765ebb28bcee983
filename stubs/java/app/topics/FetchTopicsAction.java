// Stand-in for the Privacy Sandbox topics client (androidx.privacysandbox.ads): the suspend lambda that fetches topics.
package app.topics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import topicsapi.TopicsRequest;

/** The suspend lambda a TopicsClient runs to fetch topics from the client's topicsSource. */
public final class FetchTopicsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    private final TopicsClient client;
    private final TopicsRequest request;
    private int label;

    public FetchTopicsAction(TopicsClient client, TopicsRequest request, Continuation completion) {
        super(2, completion);
        this.client = client;
        this.request = request;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FetchTopicsAction(client, request, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FetchTopicsAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 1) {
            ResultKt.throwOnFailure(result);
            return result;
        }
        ResultKt.throwOnFailure(result);
        label = 1;
        return client.topicsSource.getTopics(request, this);
    }
}
