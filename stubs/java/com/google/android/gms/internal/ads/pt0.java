// Stand-in for an obfuscated Mobile Ads SDK internal: static helpers (a sized map, the browser
// package for custom tabs, futures with a timeout, the value of a finished future).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class pt0 {
    private pt0() {
    }

    /** An insertion-ordered map that holds expectedSize entries without growing. */
    public static AbstractMap A(int expectedSize) {
        int capacity = expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1);
        return new LinkedHashMap(capacity);
    }

    /** The package of the app that opens web links; null when there is none. */
    public static String i(Context context) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        ResolveInfo info = context.getPackageManager().resolveActivity(view, 0);
        return info == null || info.activityInfo == null ? null : info.activityInfo.packageName;
    }

    /** A future with input's outcome, or a TimeoutException when input is not done in time. */
    public static rs o0(rs input, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        rs result = new rs();
        input.whenComplete((value, error) -> {
            if (error == null) {
                result.b(value);
            } else {
                boolean wrapped = error instanceof CompletionException && error.getCause() != null;
                result.c(wrapped ? error.getCause() : error);
            }
        });
        scheduler.schedule(() -> result.c(new TimeoutException("Future timed out")), timeout, unit);
        return result;
    }

    /** The value of a done future; its failure is rethrown unchecked. */
    public static Object q0(rs future) {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        try {
            return future.join();
        } catch (CompletionException e) {
            throw new IllegalStateException(e.getCause());
        } catch (CancellationException e) {
            throw e;
        }
    }
}
