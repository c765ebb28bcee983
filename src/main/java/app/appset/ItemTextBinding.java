/*
 * Groups unrelated helpers in one class. The constructor you choose fills kind, primary and
 * secondary, and each method casts those two fields to the types it needs, so a method only works
 * on an instance built for it. Uses shown here include an app set ID client with a daily refresh,
 * a provider for AppSetProvider, retry handling for failed trigger registrations, a grouped linked
 * map whose groups act as stacks (kind 18), a registry of t21 objects (kind 10), native ad display
 * and work dispatching. The static helpers record the app set ID last-used time in private
 * preferences.
 */
package app.appset;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import app.measurement.service.AnalyticsClient;
import app.measurement.service.ConfigKeys;
import app.measurement.service.Logger2;
import app.measurement.service.LogValue;
import app.measurement.service.ProxyInvoker;
import app.measurement.service.RetryScheduler;
import app.measurement.service.TriggerInfo;
import app.measurement.service.i2_2;

import app.bridge.AppSetOptions;
import app.bridge.AppSetProvider;
import app.bridge.ModuleHolder;

import app.gallery2.Dispatcher;

import app.ui.holder.MultiTypeHolder;

import ads.client.ServiceLocator;

import adlog.AdLog;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.ag_2;
import com.google.android.gms.internal.ads.b40;
import com.google.android.gms.internal.ads.iy0;
import com.google.android.gms.internal.ads.lp;
import com.google.android.gms.internal.ads.pl;
import com.google.android.gms.internal.ads.pt0;
import com.google.android.gms.internal.ads.qs;
import com.google.android.gms.internal.ads.rs;
import com.google.android.gms.internal.ads.s30;
import com.google.android.gms.internal.ads.ss;
import com.google.android.gms.internal.ads.t21;
import com.google.android.gms.internal.ads.ts;
import com.google.android.gms.internal.ads.w21;
import com.google.android.gms.internal.ads.wl;
import com.google.android.gms.internal.ads.wx0;
import com.google.android.gms.internal.ads.x21;
import com.google.android.gms.internal.ads.yc0;
import com.google.android.gms.internal.ads.z50;
import com.google.android.gms.internal.ads.zb0;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import adutil.ExecuteTask;

import com.google.android.gms.appset.AppSetIdClient;
import kotlinx.coroutines.flow.FlowCollector;
import inject.InstanceProvider;
import work.constraints.ConstraintsListener;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.model.WorkSpec;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import http.RequestBody;
import source.ConfigSource;
import pool.CacheKey;
import pool.LinkedEntry;

public final class ItemTextBinding
implements AppSetIdClient,
NativeAd.OnNativeAdLoadedListener,
ss,
iy0,
s30,
wx0,
InstanceProvider,
FlowCollector {
    // Selects which of the wrapped behaviours this instance provides
    public final int kind;
    /**
     * What these two fields hold depends on the constructor. A method called on an instance built
     * for another purpose fails with a ClassCastException.
     */
    public Object primary;
    public Object secondary;
    public static ItemTextBinding instance;

    @Override
    public void i(Object payload) {
        ((ts) primary).k(payload);
    }

    /**
     * Builds the File for the "volley" folder under the context's cache directory once and keeps
     * it in secondary. Needs primary to be a Context and secondary to start as null, as the kind 2
     * constructor sets up. new File only makes a path; it does not create the folder.
     */
    public java.io.File getVolleyCacheDir() {
        if (secondary == null) {
            secondary = new java.io.File(((android.content.Context) primary).getCacheDir(), "volley");
        }
        return (java.io.File) secondary;
    }

    /**
     * Returns at once. The Task completes only through tcs, which goes to the ExecuteTask run on
     * the single-thread executor in secondary, so calls are served one at a time in order.
     */
    @Override
    public Task getAppSetIdInfo() {
        TaskCompletionSource tcs = new TaskCompletionSource();
        ((ExecutorService) secondary).execute(new ExecuteTask(this, 4, tcs));
        return tcs.getTask();
    }

    /**
     * Pairs the context held by primary's ModuleHolder with options from the provider in
     * secondary. A null context throws before the options provider is asked.
     */
    @Override
    public Object get() {
        Context context = ((ModuleHolder) (InstanceProvider) primary).contextModule.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        Object options = ((InstanceProvider) secondary).get();
        return new AppSetProvider(context, (AppSetOptions) options);
    }

    /**
     * Handles a failed trigger registration. With retry disabled, pending triggers are registered
     * again and the error is logged. Otherwise the throwable is sorted into one of three types.
     * Type 1 queues the trigger and resets the delay to 1. Type 2 queues it and schedules a retry
     * with a doubling delay. Type 3 records it as dropped and registers the rest.
     */
    public void handleRegistrationError(Throwable throwable) {
        i2_2 svc = (i2_2) secondary;
        svc.v();
        // Cleared first, so the flag is reset on every path below.
        svc.registering = false;
        AnalyticsClient appMeasurementInstance = (AnalyticsClient) svc.b;
        if (!appMeasurementInstance.config.isEnabled(null, ConfigKeys.TRIGGER_RETRY)) {
            svc.registerPendingTriggers();
            svc.logger().error.log(throwable,
                    "registerTriggerAsync failed with throwable");
            return;
        }

        // 1 = retriable, 2 = retry with backoff, 3 = drop the trigger
        int errType;
        error:
        {
            // With classification off, every failure takes the backoff path.
            if (!appMeasurementInstance.config.isEnabled(null, ConfigKeys.TRIGGER_ERROR_CLASSIFY)) {
                errType = 2;
                break error;
            }
            String message = throwable.getMessage();
            // Reset on each classified failure and set again only when the message contains
            // "Background", so it tracks the latest error.
            svc.backgroundBlocked = false;
            if (message == null) {
                errType = 2;
                break error;
            }
            Class<? extends Throwable> clazz = throwable.getClass();
            // Example: an IllegalStateException with message "Background work denied" gives type 1
            // and sets backgroundBlocked. A SecurityException whose message ends with
            // READ_DEVICE_CONFIG does not match the next test, so it falls to type 2.
            if (throwable instanceof IllegalStateException ||
                    message.contains("garbage collected") ||
                    clazz.getSimpleName().equals("ServiceUnavailableException")) {
                if (message.contains("Background")) {
                    svc.backgroundBlocked = true;
                }
                errType = 1;
            } else if (throwable instanceof SecurityException &&
                    !message.endsWith("READ_DEVICE_CONFIG")) {
                errType = 3;
            } else {
                errType = 2;
            }
        }

        TriggerInfo triggerInfo = (TriggerInfo) primary;
        // Subtracting one maps types 1, 2 and 3 to 0, 1 and 2: the transient, backoff and drop
        // paths.
        int branch = errType - 1;
        if (branch != 0) {
            if (branch == 1) {
                svc.pendingTriggers().add(triggerInfo);
                // Delays run 1, 2, 4, 8, 16, 32 seconds, doubling after each scheduled retry. When
                // the delay reaches 64 the next failure resets it to 1 and schedules nothing,
                // though the trigger stays queued.
                if (svc.retryDelaySeconds > 32) {
                    // Exponential backoff cap exceeded
                    svc.retryDelaySeconds = 1;
                    Logger2 logger = svc.logger();
                    LogValue appId =
                            Logger2.value(appMeasurementInstance.appInfo().getAppId());
                    logger.warn.log(appId,
                            Logger2.value(throwable.toString()),
                            "registerTriggerAsync failed. May try later. App ID, throwable");
                } else {
                    Logger2 logger = svc.logger();
                    LogValue appId =
                            Logger2.value(appMeasurementInstance.appInfo().getAppId());
                    LogValue delay =
                            Logger2.value(String.valueOf(svc.retryDelaySeconds));
                    LogValue thr =
                            Logger2.value(throwable.toString());
                    logger.warn.log("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay, thr);

                    int cur = svc.retryDelaySeconds;
                    // Created on first need and reused for every later retry.
                    if (svc.retryTask == null) {
                        svc.retryTask = new RetryScheduler(svc, appMeasurementInstance, 0);
                    }
                    // The delay is kept in seconds and converted to milliseconds here.
                    svc.retryTask.schedule(cur * 1000);

                    svc.retryDelaySeconds <<= 1;
                }
            } else if (branch == 2) {
                Logger2 logger = svc.logger();
                LogValue appId =
                        Logger2.value(appMeasurementInstance.appInfo().getAppId());
                logger.error.log(appId,
                        throwable,
                        "registerTriggerAsync failed. Dropping URI. App ID, Throwable");

                // The dropped trigger's data is stored under its id, replacing any earlier entry
                // with that id, and the whole map is written back.
                SparseArray<Long> dropMap = svc.store().getDroppedTriggers();
                dropMap.put(triggerInfo.id, triggerInfo.data);
                svc.store().setDroppedTriggers(dropMap);

                // After a drop, backoff starts again from 1 and the remaining pending triggers are
                // registered again.
                svc.retryDelaySeconds = 1;
                svc.registerPendingTriggers();
            }
        } else {
            // Transient error
            Logger2 logger = svc.logger();
            LogValue appId =
                    Logger2.value(appMeasurementInstance.appInfo().getAppId());
            LogValue thr =
                    Logger2.value(throwable.toString());
            logger.warn.log(appId, thr,
                    "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable");

            // Unlike the backoff path, this queues the trigger without scheduling a retry.
            svc.retryDelaySeconds = 1;
            svc.pendingTriggers().add(triggerInfo);
        }
    }

    @Override
    public void a_5() {
        AdLog.debug("callJs > getEngine: Promise rejected");
        wl e = new wl(
                "Unable to obtain a JavascriptEngine.");
        ((rs) primary).c(e);
        ((pl) secondary).J();
    }

    /**
     * The throwable is not used; the failure is handled by a_5 on secondary.
     */
    @Override
    public void I(Throwable e) {
        ((ss) secondary).a_5();
    }

    @Override
    public void k(Object task) {
        String url = (String) primary;
        String log = (String) secondary;
        ((b40) task).f(url, log);
    }

    /**
     * Needs the (Processor, TaskExecutor) constructor, and the executor must really be a
     * Dispatcher. The z50 gets false as its third argument and runs on that executor.
     */
    public void enqueueWork(StartStopToken workSpecId, int startId) {
        z50 work = new z50(
                (Processor) primary,
                workSpecId,
                false,
                startId);
        ((Dispatcher)
                (TaskExecutor) secondary).execute(work);
    }

    /**
     * Looks up the group for key, or creates one, and moves it to the front just after head. It
     * then removes and returns the group's newest value, or null when the group is empty. When a
     * group already exists, the passed key is recycled, because the group keeps the key it was
     * created with.
     */
    public Object pollEntry(CacheKey key) {
        HashMap<CacheKey, LinkedEntry> map = (HashMap<CacheKey, LinkedEntry>) secondary;
        LinkedEntry entry = map.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            map.put(key, entry);
        } else {
            key.recycle();
        }
        // Move the entry to the front of the list
        LinkedEntry prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
        LinkedEntry head = (LinkedEntry) primary;
        entry.prev = head;
        entry.next = head.next;
        head.next.prev = entry;
        entry.prev.next = entry;
        ArrayList<Object> list = entry.values;
        // Values come off the end, so each group acts as a stack: after adding A then B, the first
        // poll returns B.
        int last = list == null ? 0 : list.size();
        if (last > 0) {
            return entry.values.remove(last - 1);
        }
        return null;
    }

    /**
     * A new group is appended at the back, just before head. Later adds do not move it; only
     * pollEntry brings a group to the front.
     */
    public void addEntry(CacheKey key, Object value) {
        HashMap<CacheKey, LinkedEntry> map = (HashMap<CacheKey, LinkedEntry>) secondary;
        LinkedEntry entry = map.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            // These self-links are overwritten at once by the splice below.
            entry.next = entry;
            entry.prev = entry;
            LinkedEntry head = (LinkedEntry) primary;
            entry.prev = head.prev;
            entry.next = head;
            head.prev.next = entry;
            head.prev = entry;
            map.put(key, entry);
        } else {
            key.recycle();
        }
        // The list is created on the first add, which is why the poll methods treat a null list as
        // empty.
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    /**
     * Passes each constraints state from the flow to the listener in primary, together with the
     * WorkSpec in secondary. It returns Unit without suspending.
     */
    @Override
    public Object emit(Object message,
                       Continuation continuation) {
        ConstraintsState msg = (ConstraintsState) message;
        ConstraintsListener listener =
                (ConstraintsListener) primary;
        WorkSpec controller =
                (WorkSpec) secondary;
        listener.onConstraintsChanged(controller, msg);
        return Unit.INSTANCE;
    }

    /**
     * Replaces the activity's native ad with the new one and shows it in the container. Any
     * exception is logged under the "Bgchanger" tag instead of reaching the caller, so a failure
     * partway can leave the new ad stored but not shown.
     */
    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        FrameLayout container =
                (FrameLayout) primary;
        MainActivity activity =
                (MainActivity) secondary;

        try {
            // The previous ad is destroyed before its reference is replaced.
            NativeAd existing = activity.nativeAd;
            if (existing != null) {
                existing.destroy();
            }
            activity.nativeAd = ad;
            NativeAdView adView = (NativeAdView)
                    activity.getLayoutInflater().inflate(R.layout.ad_unified1,
                            null);
            activity.populateNativeAdView(ad, adView);
            // Clearing first keeps a single ad view in the container.
            container.removeAllViews();
            container.addView(adView);
            // The notice text is hidden only once the ad view has been added.
            activity.adNoticeText.setVisibility(View.GONE);
        } catch (Exception e) {
            android.util.Log.e("Bgchanger", "An error occurred", e);
        }
    }

    /**
     * Returns a timed future for the receiver held by primary's Dispatcher, with the timeout read
     * from the tracker. The check under the receiver's lock lets the setup run once. The first
     * call stores msg and attaches the completion listener; later calls only wrap the same recv.a
     * in a new timed future.
     */
    public rs a_7() {
        Dispatcher gallery = (Dispatcher) primary;
        lp msg = (lp) secondary;
        long timeoutMs =
                (Long) ServiceLocator.DEFAULT.tracker
                        .a(ag_2.Ea);
        yc0 recv = (yc0) gallery.receiver;
        synchronized (recv) {
            if (recv.b) {
                return
                        pt0.o0(recv.a, timeoutMs, TimeUnit.MILLISECONDS, recv.g);
            }
            recv.b = true;
            recv.i = msg;
            recv.d();
            rs future =
                    pt0.o0(recv.a, timeoutMs, TimeUnit.MILLISECONDS, recv.g);
            future.addListener(new zb0(2, recv), qs.f);
            return future;
        }
    }

    /**
     * Stores primitive under a w21 key built from its a and b fields. Registering again under an
     * existing key is accepted only when both objects report each other equal; otherwise it throws
     * GeneralSecurityException and keeps the stored object.
     */
    public void registerPrimitive(t21 primitive)
            throws GeneralSecurityException {
        if (primitive == null) {
            throw new NullPointerException(
                    "primitive constructor must be non-null");
        }
        w21 proxy = new w21(primitive.a, primitive.b);
        HashMap<w21, Object> map = (HashMap<w21, Object>) primary;
        if (map.containsKey(proxy)) {
            t21 existing = (t21) map.get(proxy);
            // Equality is tested both ways so that a one-sided equals cannot let a different
            // object through.
            if (!existing.equals(primitive) || !primitive.equals(existing)) {
                throw new GeneralSecurityException(
                        "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " +
                                proxy.toString());
            }
        } else {
            map.put(proxy, primitive);
        }
    }

    /**
     * Takes values from the back of the list. It walks from the entry before head toward the front
     * and returns the newest value of the first group that still has one. Each empty group it
     * passes is unlinked, removed from the map and has its key recycled. Returns null when every
     * group is empty.
     */
    public Object pollNext() {
        LinkedEntry head = (LinkedEntry) primary;
        LinkedEntry e = head.prev;
        while (!e.equals(head)) {
            ArrayList<Object> list = e.values;
            int last = list == null ? 0 : list.size();
            Object val = last > 0 ?
                    e.values.remove(last - 1) : null;
            if (val != null) {
                return val;
            }
            LinkedEntry prev = e.prev;
            prev.next = e.next;
            e.next.prev = prev;
            ((HashMap<CacheKey, LinkedEntry>) secondary).remove(e.key);
            ((CacheKey) e.key).recycle();
            // e's own prev link is unchanged by the unlink above, since only its neighbours' links
            // were rewritten, so the walk can go on toward the front.
            e = e.prev;
        }
        return null;
    }

    /**
     * Kind 18 lists groups from front to back as {key:count}, for example "GroupedLinkedMap(
     * {k1:2}, {k2:0} )". The trailing ", " is trimmed only when at least one group was written.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 14:
                return "Request{url=" + ((RequestBody) primary) + "}";
            case 18:
                StringBuilder sb = new StringBuilder(
                        "GroupedLinkedMap( ");
                boolean first = false;
                LinkedEntry e = ((LinkedEntry) primary).next;
                while (!e.equals(primary)) {
                    first = true;
                    sb.append('{');
                    sb.append(e.key);
                    sb.append(':');
                    ArrayList<Object> list = e.values;
                    int count = list != null ? list.size() : 0;
                    sb.append(count);
                    sb.append("}, ");
                    e = e.next;
                }
                if (first) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                return sb.append(" )").toString();
            default:
                return super.toString();
        }
    }

    /**
     * HashMap's copy constructor copies both maps from version, so later registrations here leave
     * version's maps unchanged.
     */
    public ItemTextBinding(x21 version) {
        this.kind = 10;
        this.primary = new HashMap<>(version.a);
        this.secondary =
                new HashMap<>(version.b);
    }

    public ItemTextBinding(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.primary = context;
                this.secondary = null;
                break;
            default:
                // For kinds other than 2, the refresh task runs at once and then every 86400 s (24
                // h) on its own thread. secondary's single-thread executor serves getAppSetIdInfo.
                ScheduledExecutorService executor =
                        Executors.newSingleThreadScheduledExecutor();
                this.secondary =
                        Executors.newSingleThreadExecutor();
                this.primary = context;
                executor.scheduleAtFixedRate(
                        new PeriodicRefresh(0, this),
                        0L, 86400L,
                        TimeUnit.SECONDS);
                break;
        }
    }

    /**
     * primary keeps the request body that toString prints, and secondary wraps the holder's config
     * source in a ProxyInvoker.
     */
    public ItemTextBinding(MultiTypeHolder multiTypeHolder) {
        this.kind = 14;
        this.primary = (RequestBody) multiTypeHolder.primary;
        this.secondary = new ProxyInvoker(
                (ConfigSource) multiTypeHolder.secondary);
    }

    /**
     * Only kinds 10 and 18 get containers; any other kind leaves both fields null. For 18, primary
     * is the head of the list and secondary maps each key to its group.
     */
    public ItemTextBinding(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.primary = new HashMap<t21, Object>();
                this.secondary = new HashMap<w21, t21>();
                break;
            case 18:
                this.primary = new LinkedEntry(null);
                this.secondary =
                        new java.util.HashMap<>();
                break;
            default:
        }
    }

    public ItemTextBinding(Processor processor,
                           TaskExecutor workTaskExecutor) {
        this.kind = 15;
        this.primary = processor;
        this.secondary = workTaskExecutor;
    }

    public ItemTextBinding(int kind,
                           java.lang.Object settings,
                           java.lang.Object handler,
                           boolean arg3) {
        this.kind = kind;
        this.primary = settings;
        this.secondary = handler;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, and every caller uses the same file name, so they all share
     * one store.
     */
    public static final SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /**
     * Uses commit, not apply, so the result of the write is known at once. A false result is
     * logged with the package name and raised as AppSetException.
     */
    public static final void storeLastUsedTime(Context context)
            throws AppSetException {
        SharedPreferences prefs = getPreferences(context);
        long now = System.currentTimeMillis();
        if (!prefs.edit().putLong("app_set_id_last_used_time", now).commit()) {
            String pkg = context.getPackageName();
            String message = "Failed to store app set ID last used time for App " + pkg;
            Log.e("AppSet", message);
            throw new AppSetException("Failed to store the app set ID last used time.");
        }
    }

    // The first argument is stored as the secondary value
    public ItemTextBinding(Object provider, int kind, Object optionsProvider) {
        this.kind = kind;
        this.primary = optionsProvider;
        this.secondary = provider;
    }
}
