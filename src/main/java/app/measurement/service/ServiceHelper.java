/*
 * One class serving several unrelated roles. Each constructor fixes type and loads the shared
 * fields config, state, holder and pending with that role's data. Every other method casts those
 * fields to the types its own role expects, so calling it on an instance built by a different
 * constructor fails at a cast. Roles include a disk-cache edit handle, a connectivity callback
 * registration, an active/inactive change tracker, a cached preference string, messaging auto-init
 * lookup, spatializer queries, a task-based event logger, a garbage-collection scheduler and a
 * linked field list rendered by toString. Only toString reads type.
 */
package app.measurement.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.net.ConnectivityManager;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.ads.av0;
import com.google.android.gms.internal.ads.b81;
import com.google.android.gms.internal.ads.b8_2;
import com.google.android.gms.internal.ads.cj1;
import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.dj1;
import com.google.android.gms.internal.ads.fj1;
import com.google.android.gms.internal.ads.fk0;
import com.google.android.gms.internal.ads.g91;
import com.google.android.gms.internal.ads.gv0;
import com.google.android.gms.internal.ads.h9_2;
import com.google.android.gms.internal.ads.ij1;
import com.google.android.gms.internal.ads.iu;
import com.google.android.gms.internal.ads.m8_2;
import com.google.android.gms.internal.ads.ra;
import com.google.android.gms.internal.ads.rn0;
import com.google.android.gms.internal.ads.wi1;
import com.google.android.gms.internal.ads.xv0;
import com.google.android.gms.internal.ads.y7_2;
import com.google.android.gms.internal.ads.yi1;
import com.google.android.gms.internal.ads.zb0;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import app.holder2.ProxyHolder;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.android.gms.common.internal.Preconditions;
import connectivity.ConnectivityListener;
import connectivity.NetworkMonitor;
import diskcache.CacheEntry;
import diskcache.DiskCache;
import eventbus.EventBus;
import events.EventSubscriber;
import handlers.ChangeHandler;
import lazy.LazyValue;
import runnables.LongPressRunnable;
import storage.GarbageCollector;
import storage.LocalCache;
import storage.Startable;
import support.ValueSupplier;
import values.UnconditionalHolder;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ServiceHelper implements fj1, NetworkMonitor, Startable {
    /**
     * Read afresh on every logToService call and written into that record; volatile, so a value
     * set on another thread is seen by the next call.
     */
    public static volatile int sSource = 1;

    public final int type;
    public final Object config;
    public Object state;
    public Object holder;
    /**
     * Per-role flag: omit-nulls for the field list, has-active-network for connectivity,
     * already-loaded for the preference and auto-init caches, use-Play-services for the logger,
     * recurring-run for the GC scheduler, nonzero immersive level for the spatializer, and
     * changes-waiting for the tracker.
     */
    public boolean pending;

    public ServiceHelper(int type, Object fieldA, Object fieldB, Object fieldC, boolean fieldE) {
        super();
        this.type = type;
        this.config = fieldA;
        this.state = fieldB;
        this.holder = fieldC;
        this.pending = fieldE;
    }

    public ServiceHelper(m8_2 listener) {
        super();
        this.type = 1;
        this.pending = false;
        this.config = null;
        this.state = null;
        this.holder = listener;
    }

    public ServiceHelper(ij1 source, cj1 parameters, boolean enabled, int[] flags) {
        super();
        this.type = 3;
        this.config = source;
        this.state = parameters;
        this.pending = enabled;
        this.holder = flags;
    }

    public ServiceHelper(GarbageCollector collector, AsyncQueue timerScheduler, LocalCache localCache) {
        super();
        this.type = 7;
        this.holder = collector;
        this.pending = false;
        this.config = timerScheduler;
        this.state = localCache;
    }

    public ServiceHelper(DiskCache cache, CacheEntry entry) {
        super();
        this.type = 8;
        this.holder = cache;
        this.config = entry;
        // For an entry that is not yet readable, state holds one flag per cache value, and
        // getCacheFile sets those flags; a readable entry keeps null.
        this.state = entry.readable ? null : new boolean[cache.valueCount];
    }

    public ServiceHelper(Object target, y7_2 listener) {
        this.type = 1;
        this.pending = false;
        this.config = target;
        this.state = listener;
        this.holder = null;
    }

    public ServiceHelper(Spatializer spatializer) {
        this.type = 4;
        this.config = spatializer;
        // Records whether the immersive audio level was nonzero at construction; it is not
        // refreshed later.
        this.pending = spatializer.getImmersiveAudioLevel() != 0;
    }

    public ServiceHelper(SettingsStore store, String key) {
        this.type = 0;
        this.holder = store;
        // Fails fast on a null or empty key before storing it as the preference name.
        Preconditions.checkNotEmpty(key);
        this.config = key;
    }

    public ServiceHelper(String className) {
        this.type = 10;
        // state and holder start as the same head entry. state stays at the head for toString,
        // while holder moves to the newest tail as fields are added.
        this.holder = this.state = new ProxyHolder(28);
        this.pending = false;
        this.config = className;
    }

    public ServiceHelper(LazyValue connectivity, ConnectivityListener listener) {
        this.type = 5;
        // The object built here is kept in holder, so unregister passes the same instance that
        // register added.
        this.holder = new ra(3, this);
        this.state = connectivity;
        this.config = listener;
    }

    /**
     * Three parallel arrays of count slots: usage counts in config, last-seen active flags in
     * state, and the result buffer that getChangedStates reuses in holder.
     */
    public ServiceHelper(int count) {
        this.type = 9;
        this.config = new long[count];
        this.state = new boolean[count];
        this.holder = new int[count];
    }

    public ServiceHelper(FirebaseMessaging messaging, EventSubscriber subscriber) {
        this.type = 11;
        this.holder = messaging;
        this.config = subscriber;
    }

    /**
     * Starts the background job on the executor at once, cs when usePlayServices is true and zb0
     * otherwise, each given taskSource. The returned helper keeps that task so that later log
     * calls chain onto it on the same executor.
     */
    public static ServiceHelper create(Context context, ExecutorService executorService, boolean usePlayServices) {
        TaskCompletionSource taskSource = new TaskCompletionSource();
        if(usePlayServices) {
            executorService.execute(new cs(context, 29, taskSource));
        }
        else {
            executorService.execute(new zb0(15, taskSource));
        }
        // pending mirrors usePlayServices, and logToService uses it to decide whether to build a
        // record at all.
        return new ServiceHelper(2, context, executorService, taskSource.getTask(), usePlayServices);
    }

    /**
     * Passes this editor and false to DiskCache.completeEdit; any IOException from that call
     * reaches the caller.
     */
    public void flushEdits() throws IOException {
        DiskCache.completeEdit(((DiskCache)this.holder), this, false);
    }

    /**
     * Longs and booleans go through appendField, so they are always printed, even when nulls are
     * omitted.
     */
    public void addLongEntry(long v, String key) {
        this.appendField(key, String.valueOf(v));
    }

    public void addBooleanEntry(String key, boolean v) {
        this.appendField(key, String.valueOf(v));
    }

    /**
     * Links a new UnconditionalHolder after the current tail and makes it the tail. toString
     * prints such entries even when pending asks for nulls to be omitted.
     */
    public void appendField(String key, String value) {
        ProxyHolder entry = new UnconditionalHolder(28);
        entry.secondary = value;
        entry.primary = key;
        ((ProxyHolder)this.holder).tertiary = entry;
        this.holder = entry;
    }

    /**
     * Links the same way as appendField, but with a plain ProxyHolder, which toString skips when
     * its value is null and pending is true.
     */
    public void addField(Object value, String fieldName) {
        ProxyHolder entry = new ProxyHolder(28);
        entry.secondary = value;
        entry.primary = fieldName;
        ((ProxyHolder)this.holder).tertiary = entry;
        this.holder = entry;
    }

    /**
     * Locked on the DiskCache so that the editor check and the flag update see a consistent entry.
     * It throws IllegalStateException if the entry's current editor is no longer this helper.
     */
    public File getCacheFile() {
        synchronized(((DiskCache)this.holder)) {
            CacheEntry editor = (CacheEntry)this.config;
            if(editor.editor != this) {
                throw new IllegalStateException();
            }

            if(!editor.readable) {
                ((boolean[])this.state)[0] = true;
            }

            File file = editor.dirtyFiles[0];
            ((DiskCache)this.holder).directory.mkdirs();
            return file;
        }
    }

    @Override
    public void unregister() {
        ((ConnectivityManager)((ValueSupplier)this.state).get()).unregisterNetworkCallback(((ra)this.holder));
    }

    @Override
    public boolean register() {
        ValueSupplier supplier = (ValueSupplier)this.state;
        // Snapshot of whether a network is active, taken before the callback is registered; it
        // stays set even if registration then fails.
        this.pending = ((ConnectivityManager)supplier.get()).getActiveNetwork() != null;
        try {
            ((ConnectivityManager)supplier.get()).registerDefaultNetworkCallback(((ra)this.holder));
            return true;
        }
        catch(RuntimeException exception) {
            // Returns false on failure either way; the warning is logged only when that tag's
            // level is enabled.
            if(Log.isLoggable("ConnectivityMonitor", 5)) {
                Log.w("ConnectivityMonitor", "Failed to register callback", exception);
                return false;
            }

            return false;
        }
    }

    /**
     * Compares each count against its last-seen flag and writes 0, 1 or 2 into the reused buffer.
     * Example: counts {3, 0} with previous flags {false, false} gives {1, 0}, and the flags become
     * {true, false}. It works only while pending is true and clears pending afterwards.
     */
    public int[] getChangedStates() {
        synchronized(this) {
            if(this.pending) {
                long[] counts = (long[])this.config;
                for(int index = 0; index < counts.length; ++index) {
                    boolean active = counts[index] > 0L;
                    boolean wasActive = ((boolean[])this.state)[index];
                    if(active == wasActive) {
                        ((int[])this.holder)[index] = 0;
                    }
                    else {
                        // 1 = became active, 2 = became inactive
                        ((int[])this.holder)[index] = active ? 1 : 2;
                    }

                    ((boolean[])this.state)[index] = active;
                }
                this.pending = false;
                // Returns a copy, so callers cannot alter the buffer that the next call reuses.
                return (int[])((int[])this.holder).clone();
            }
        }
        // null means nothing was pending, which is not the same as an all-zero result.
        return null;
    }

    /**
     * Runs once per instance, because pending stays true after the first call. When neither the
     * preferences nor the manifest give a value, it subscribes a ChangeHandler on the bus's
     * channel.
     */
    public synchronized void ensureInitialized() {
        if(this.pending) {
            return;
        }
        Boolean flag = this.readAutoInitFlag();
        this.state = flag;
        if(flag == null) {
            EventBus bus = (EventBus)(EventSubscriber)this.config;
            bus.subscribe(bus.channel, new ChangeHandler(29));
        }
        this.pending = true;
    }

    public synchronized boolean isAutoInitEnabled() {
        this.ensureInitialized();
        Boolean flag = (Boolean)this.state;
        // A stored flag wins; without one, the FirebaseApp's data-collection default decides.
        return flag == null ? ((FirebaseMessaging)this.holder).firebaseApp.isDataCollectionDefaultEnabled() : flag.booleanValue();
    }

    /**
     * Lookup order: the saved auto_init preference first, then the manifest meta-data entry. It
     * returns null when neither exists or the package lookup throws NameNotFoundException.
     */
    public Boolean readAutoInitFlag() {
        FirebaseApp app = ((FirebaseMessaging)this.holder).firebaseApp;
        Context context = app.getApplicationContext();
        SharedPreferences preferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        if(preferences.contains("auto_init")) {
            // The false default is never used, since contains was checked first.
            return preferences.getBoolean("auto_init", false);
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if(packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0x80);
                if(applicationInfo != null) {
                    BaseBundle metaData = applicationInfo.metaData;
                    if(metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled");
                    }
                }
            }
            return null;
        }
        catch(PackageManager.NameNotFoundException unused) {
            return null;
        }
    }

    /**
     * Builds one yi1 for each iteration up to group.a. All of them share a single wi1, the stored
     * parameters and the pending flag, and each gets its own entry from support.
     */
    @Override
    public xv0 m(int index, iu group, int[] support) {
        ij1 source = (ij1)this.config;
        wi1 callback = new wi1(source);
        int flags = ((int[])this.holder)[index];
        Object[] items = new Object[4];
        int count = 0;
        for(int track = 0; track < group.a; ++track) {
            int trackSupport = support[track];
            cj1 parameters = (cj1)this.state;
            boolean enabled = this.pending;
            yi1 entry = new yi1(index, group, track, parameters, trackSupport, enabled, callback);
            int needed = count + 1;
            int length = items.length;
            if(length < needed) {
                // items starts with 4 slots and grows through av0.d only when the next entry would
                // not fit; gv0.s receives the count actually filled.
                items = Arrays.copyOf(items, av0.d(length, needed));
            }
            items[count] = entry;
            count = needed;
        }
        return gv0.s(count, items);
    }

    /**
     * Reads the preference once and caches it, including a null result, so later calls never read
     * it again; a change written elsewhere to the same key is not seen.
     */
    public String getStoredValue() {
        if(!this.pending) {
            this.pending = true;
            this.state = ((SettingsStore)this.holder).getPreferences().getString(((String)this.config), null);
        }
        return (String)this.state;
    }

    /**
     * apply writes asynchronously, while the cache is updated at once. pending is not set here, so
     * a later first getStoredValue still reads the preferences once.
     */
    public void storeValue(String value) {
        SharedPreferences.Editor editor = ((SettingsStore)this.holder).getPreferences().edit();
        editor.putString(((String)this.config), value);
        editor.apply();
        this.state = value;
    }

    /**
     * Acts only while holder and state are both null. The first call creates the dj1 and a Handler
     * on looper and registers them with the spatializer; later calls do nothing, even with a
     * different source.
     */
    public void attachListener(ij1 source, Looper looper) {
        if(this.holder == null && this.state == null) {
            this.holder = new dj1(source);
            Handler handler = new Handler(looper);
            this.state = handler;
            ((Spatializer)this.config).addOnSpatializerStateChangedListener(new b8_2(handler, 2), ((dj1)this.holder));
        }
    }

    /**
     * The returned Task is dropped, as it is in logEvent.
     */
    public void logError(int type, long eventTime, Exception error) {
        this.logToService(type, eventTime, error, null, null);
    }

    public void logEvent(int type, long eventTime) {
        this.logToService(type, eventTime, null, null, null);
    }

    public Task logToService(int type, long eventTime, Exception error, String callingClass, String method) {
        if(!this.pending) {
            // Without Play services no record is built; the stored task is continued with rn0
            // instead.
            return ((Task)this.holder).continueWith(((Executor)this.state), new rn0(1, ((byte)0)));
        }
        Context context = (Context)this.config;
        b81 builder = h9_2.z();
        String packageName = context.getPackageName();
        builder.d();
        h9_2.F(((h9_2)builder.b), packageName);
        builder.d();
        h9_2.A(((h9_2)builder.b), eventTime);
        // Each field is set by calling builder.d() and then a static h9_2 setter on builder.b,
        // following the same pattern as the package name and event time above.
        int source = sSource;
        builder.d();
        h9_2.G(((h9_2)builder.b), source);
        // For an error, the fully printed stack trace and the exception's class name are both
        // added.
        if(error != null) {
            StringWriter writer = new StringWriter();
            error.printStackTrace(new PrintWriter(writer));
            String stackTrace = writer.toString();
            builder.d();
            h9_2.B(((h9_2)builder.b), stackTrace);
            String errorClass = error.getClass().getName();
            builder.d();
            h9_2.C(((h9_2)builder.b), errorClass);
        }
        if(method != null) {
            builder.d();
            h9_2.D(((h9_2)builder.b), method);
        }
        if(callingClass != null) {
            builder.d();
            h9_2.E(((h9_2)builder.b), callingClass);
        }
        // The continuation receives the builder and type and runs on the stored executor once the
        // task from create completes.
        return ((Task)this.holder).continueWith(((Executor)this.state), new com.google.android.gms.internal.ads.e3_2(builder, type, 6));
    }

    @Override
    public void start() {
        // A threshold of -1 disables collection, so nothing is scheduled.
        if(((GarbageCollector)this.holder).params.threshold == -1L) {
            return;
        }
        // The constructor leaves pending false, so the first start uses INITIAL_DELAY_MS unless
        // pending is set elsewhere.
        long delay = this.pending ? GarbageCollector.RECURRING_DELAY_MS : GarbageCollector.INITIAL_DELAY_MS;
        AsyncQueue.TimerId timer = AsyncQueue.TimerId.GARBAGE_COLLECTION;
        LongPressRunnable task = new LongPressRunnable(22, this);
        AsyncQueue scheduler = (AsyncQueue)this.config;
        scheduler.enqueueAfterDelay(timer, delay, task);
    }

    public boolean isSpatializationSupported(com.google.android.gms.internal.ads.a2_2 format, g91 attributes) {
        // When m equals "audio/eac3-joc" and z is 16, 12 is passed to fk0.o instead of z; every
        // other format passes z unchanged.
        int channels = "audio/eac3-joc".equals(format.m) && format.z == 16 ? 12 : format.z;
        int channelMask = fk0.o(channels);
        // A zero mask returns false without asking the spatializer.
        if(channelMask == 0) {
            return false;
        }
        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask);
        int sampleRate = format.A;
        // -1 leaves the sample rate unset on the builder.
        if(sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }
        return ((Spatializer)this.config).canBeSpatialized((AudioAttributes)attributes.a().b, builder.build());
    }

    @Override
    public String toString() {
        // Type 10 renders as name{field=value, ...}; for example, appendField("a","1") then
        // addField(null,"b") with pending true gives "Foo{a=1}".
        switch(this.type) {
            case 10: {
                boolean omitNulls = this.pending;
                StringBuilder builder = new StringBuilder(0x20);
                builder.append(((String)this.config));
                builder.append('{');
                ProxyHolder entry = (ProxyHolder)((ProxyHolder)this.state).tertiary;
                String separator = "";
                while(entry != null) {
                    Object item = entry.secondary;
                    // An entry is printed if it came from appendField, has a value, or nulls are
                    // not being omitted.
                    if(entry instanceof UnconditionalHolder || item != null || !omitNulls) {
                        builder.append(separator);
                        String name = (String)entry.primary;
                        if(name != null) {
                            builder.append(name);
                            builder.append('=');
                        }

                        if(item != null && item.getClass().isArray()) {
                            // Wrapping the array lets deepToString handle every array type.
                            // int[]{1,2} becomes "[[1, 2]]", and trimming the outer brackets
                            // leaves "[1, 2]".
                            String componentsString = Arrays.deepToString(new Object[]{item});
                            builder.append(componentsString, 1, componentsString.length() - 1);
                        }
                        else {
                            builder.append(item);
                        }
                        separator = ", ";
                    }
                    entry = (ProxyHolder)entry.tertiary;
                }
                builder.append('}');
                return builder.toString();
            }
            default: {
                return super.toString();
            }
        }
    }
}
