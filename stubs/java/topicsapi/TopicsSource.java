// Stand-in for the Privacy Sandbox topics client (androidx.privacysandbox.ads): the topics manager (TopicsManager).
package topicsapi;

import kotlin.coroutines.Continuation;

/** Fetches the topics; a suspend function seen from Java. */
public abstract class TopicsSource {
    /** Returns the response, or COROUTINE_SUSPENDED and resumes the continuation with it later. */
    public abstract Object getTopics(TopicsRequest request, Continuation continuation);
}
