/*
 * create picks a TopicsSource adapter over the platform TopicsManager based on the SDK level and
 * the ad services extension version. fetchTopics runs a request in a coroutine and returns the
 * result as a ListenableFuture. The client holds only that source, which is fixed at construction.
 */
package app.topics;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import com.google.common.util.concurrent.ListenableFuture;

import adservices.ExtensionVersion;

import concurrent.FutureAdapter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import topicsapi.TopicsManagerAdapter;
import topicsapi.TopicsRequest;
import topicsapi.TopicsSource;

public final class TopicsClient {
    public final TopicsSource topicsSource;

    public TopicsClient(TopicsSource topicsSource) {
        this.topicsSource = topicsSource;
    }

    /**
     * Returns null rather than a client below API 30 or with an extension version under 4, so
     * callers must check. For example, API 33 with version 6 gets an adapter built with 1, and
     * version 4 gets one built with 0.
     */
    public static final TopicsClient create(Context context) {
        TopicsSource topicsSource;
        Intrinsics.checkNotNullParameter(context, "context");

        // Pick the implementation from the SDK level and the ad services extension version
        if (Build.VERSION.SDK_INT >= 30 && ExtensionVersion.INSTANCE.getVersion() >= 5) {
            // Extension version 5 or later
            Object service = context.getSystemService(TopicsManager.class);
            // The Kotlin intrinsic throws NullPointerException here if the system service is
            // missing, rather than letting null through.
            Intrinsics.checkNotNullExpressionValue(service, "context.getSystemService\u2026opicsManager::class.java)");
            topicsSource = new TopicsManagerAdapter((TopicsManager) service, 1);
        } else if (Build.VERSION.SDK_INT >= 30 && ExtensionVersion.INSTANCE.getVersion() == 4) {
            // Extension version 4
            Object service = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(service, "context.getSystemService\u2026opicsManager::class.java)");
            topicsSource = new TopicsManagerAdapter((TopicsManager) service, 0);
        } else {
            // Default null value for non-applicable cases
            topicsSource = null;
        }

        // Instantiate TopicsClient with the appropriate source
        return topicsSource != null ? new TopicsClient(topicsSource) : null;
    }

    /**
     * Each call starts a new coroutine in a fresh scope on the main dispatcher, and
     * FutureAdapter.toFuture turns the Deferred from async into the returned future. The request
     * must be non-null.
     */
    public ListenableFuture fetchTopics(TopicsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        return FutureAdapter.toFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchTopicsAction(this, request, null)));
    }
}
