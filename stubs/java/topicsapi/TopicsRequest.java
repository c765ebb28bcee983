// Stand-in for the Privacy Sandbox topics client (androidx.privacysandbox.ads): a topics request (GetTopicsRequest).
package topicsapi;

/** A topics request: the calling ads SDK and whether the call counts as an observation. */
public final class TopicsRequest {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    public TopicsRequest(String adsSdkName, boolean shouldRecordObservation) {
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }
}
