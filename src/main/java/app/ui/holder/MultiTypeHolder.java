/*
 * Lets one class play many unrelated roles: an integer type picks the role, and two untyped slots,
 * primary and secondary, hold the objects that role needs. Each constructor or factory fills the
 * slots for one role, and each method casts them back to the types it expects. Calling a method on
 * an instance built for another role therefore breaks at its casts. The roles include a view
 * binding, a JSON name matcher, a lock-guarded map of work tokens, twin sorted sets of ranked
 * keys, an HTTP header builder, inset clamping across a ViewPager's children, action-mode
 * forwarding, and value equality for variant 0.
 */
package app.ui.holder;

import app.sync.ActivityResultCallback;
import runnables.LongPressRunnable;

import support.ResultCallback;
import support.SortedIterator;

import android.graphics.Rect;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.google.android.gms.internal.ads.l8_2;
import com.google.android.gms.internal.ads.m8_2;
import com.google.android.gms.internal.ads.ql;
import com.google.android.gms.internal.measurement.i6_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;


import adlog.AdLog;

import authtasks.TokenTask;

import com.google.android.gms.common.GoogleApiAvailabilityLight;


import cachekeys.MultiClassKey;

import kotlin.jvm.internal.Intrinsics;

import compat.CompatCallback;
import compat.CompatDelegate;
import compat.FadeListener;

import converters.Converter;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.firebase.firestore.util.AsyncQueue;

import deferred.DeferredProvider;

import dispatch.SuccessTask;

import failure.FailureTask;

import frameinfo.FrameInfo;

import frames.FrameAnimationListener;

import futures.TemplateClickListener;


import http.HeaderList;

import insets.ViewAnimator;
import insets.ViewInsets;

import ipc.CompatMessenger;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import json.JsonEscapes;

import model.DatabaseRef;
import model.DocKey;


import loading.LoadResult;

import lookup.AdEventDispatcher;
import lookup.ConverterOptions;


import maps.KeyedMap;





import refs.BackfillSchedule;
import refs.FrameClickListener;
import refs.RankedItem;

import registry.ListenerRegistry;

import resolvers.ConverterResolver;

import sorted.CRegularObjectCollection;

import app.snapshot.IndexedTreeNode;
import app.sync.NodePath;
import sync.ItemTemplateHolder;
import sync.OfflineTemplateHolder;
import sync.SyncRepo;
import sync.TokenListener;

import tasks.CompletionListener;

import tokens.TokenCallback;
import tokens.TokenSource;

import androidx.work.impl.StartStopToken;

import androidx.work.impl.model.WorkGenerationalId;
import androidx.appcompat.view.ActionMode;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.util.Pair;

import com.google.android.gms.common.internal.Preconditions;

import kotlin.collections.CollectionsKt;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

/**
 * Shared holder whose behaviour depends on {@code type}; {@code primary} and
 * {@code secondary} carry the state of the selected variant.
 */
public class MultiTypeHolder implements ActionMode.Callback, OnApplyWindowInsetsListener, ConverterResolver, OfflineTemplateHolder, FrameClickListener, TokenSource, l8_2, CompletionListener {

    /**
     * Read by equals, hashCode and toString to pick their behaviour; the constructors set it to
     * values between 0 and 20.
     */
    public final int type;
    public Object primary;
    public Object secondary;

    /**
     * The second argument goes to secondary and the first to primary, so the argument order is the
     * reverse of the slot order.
     */
    public MultiTypeHolder(int type, Object second, Object first, boolean flag) {
        this.type = type;
        secondary = second;
        primary = first;
    }

    /**
     * Builds the default slot contents for a type number. Any value not listed gets an
     * AtomicReference and a KeyedMap, the pair that putCache and scheduleTask expect.
     */
    public MultiTypeHolder(int i) {
        this.type = i;
        switch (i){
            case 11:
                GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();
                primary = new SparseIntArray();
                secondary = availability;
                return;
            case 17:
                // Both sets must always hold the same items: primary is ordered by key for hasKey,
                // and secondary by rank for lookupPrefix and queryKeysAt.
                primary = new CRegularObjectCollection(Collections.emptyList(), RankedItem.BY_KEY);
                secondary = new CRegularObjectCollection(Collections.emptyList(), RankedItem.BY_RANK);
                return;
            case 19:
                // The plain Object serves only as the monitor that every method touching the
                // request map synchronizes on; the map itself is never locked.
                primary = new Object();
                secondary = new LinkedHashMap();
                return;
            case 20:
                // Leaves primary null, so configure on this instance returns null.
                secondary = new FrameInfo();
                primary = null;
                return;
            default:
                primary = new AtomicReference();
                secondary = new KeyedMap();
        }
    }

    public MultiTypeHolder(Object obj, int i, Object obj2) {
        this.type = i;
        primary = obj;
        secondary = obj2;
    }

    /**
     * Builds a type 18 holder with ql(16) in primary and ql(17) in secondary.
     */
    public static MultiTypeHolder createDefault() {
        return new MultiTypeHolder(18, new ql(17), new ql(16), false);
    }

    /**
     * Inflates fragment_main without attaching it to the parent, then returns a type 1 holder with
     * the root LinearLayout in primary and the share ImageView in secondary.
     */
    public static MultiTypeHolder inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_main, viewGroup, false);
        // Tracks which lookup is being attempted, so the exception below names the first view that
        // was not found.
        int missingId = R.id.container;
        LinearLayout container = (LinearLayout) com.bumptech.glide.f_2.l(R.id.container, inflate);
        if (container != null) {
            missingId = R.id.share_imageview;
            ImageView imageView = (ImageView) com.bumptech.glide.f_2.l(R.id.share_imageview, inflate);
            if (imageView != null) {
                MultiTypeHolder mainBinding = new MultiTypeHolder((LinearLayout) inflate, 1, imageView);
                return mainBinding;
            }
        }
        // Reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /** Encodes every name as a quoted, escaped JSON string and keeps the encoded bytes for matching. */
    public static MultiTypeHolder ofNames(String... names) {
        try {
            // keeps the IOException handler below reachable for the compiler
            if (false) {
                throw (IOException) null;
            }
            // One shared buffer is reused for every name, which works because each iteration
            // drains everything it wrote.
            ByteString[] encoded = new ByteString[names.length];
            Buffer buffer = new Buffer();
            for (int i = 0; i < names.length; i++) {
                String name = names[i];
                String[] escapes = JsonEscapes.REPLACEMENT_CHARS;
                // Byte 34 is the ASCII double quote that opens the JSON string.
                buffer.writeByte(34);
                int length = name.length();
                int last = 0;
                for (int index = 0; index < length; index++) {
                    char ch = name.charAt(index);
                    String replacement;
                    // ASCII characters are escaped only when the table has an entry for them. A
                    // null entry leaves the character in the pending unescaped run.
                    if (ch < '\u0080') {
                        replacement = escapes[ch];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (ch == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (ch != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    if (last < index) {
                        buffer.writeUtf8(name, last, index);
                    }
                    buffer.writeUtf8(replacement);
                    last = index + 1;
                }
                if (last < length) {
                    buffer.writeUtf8(name, last, length);
                }
                buffer.writeByte(34);
                // Drops the opening quote, so each stored value is the escaped text followed by
                // the closing quote.
                buffer.readByte();
                encoded[i] = buffer.readByteString(buffer.size());
            }
            // The names array is cloned so that later changes to the caller's array cannot
            // desynchronize it from the encoded options, which share its indices.
            return new MultiTypeHolder((String[]) names.clone(), 14, Options.of(encoded));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the token that was removed, or null when the id had no entry.
     */
    public StartStopToken removeRequest(WorkGenerationalId id) {
        StartStopToken token;
        Intrinsics.checkNotNullParameter(id, "id");
        // Uses the same monitor as getOrCreateRequest, containsRequest and removeByWorkSpec, so
        // map reads and updates never interleave.
        synchronized (primary) {
            token = (StartStopToken) ((LinkedHashMap) secondary).remove(id);
        }
        return token;
    }

    /**
     * Starts the rank-ordered set at the probe (empty key, id) and collects keys for as long as
     * consecutive items have rank id. Each match is removed from both sets. remove and insert
     * return new collections, so the fields are reassigned, and the iterator keeps walking the
     * collection it was created from. An id with no entries yields the empty set.
     */
    public CRegularObjectCollection lookupPrefix(int id) {
        DocKey emptyKey = DocKey.empty();
        RankedItem start = new RankedItem(emptyKey, id);
        SortedIterator it = ((CRegularObjectCollection) secondary).iteratorFrom(start);
        CRegularObjectCollection list = DocKey.EMPTY_SET;
        while (true) {
            Iterator iterator = (Iterator) it.iterator;
            if (!iterator.hasNext()) {
                break;
            }
            RankedItem next = (RankedItem) it.next();
            if (next.rank != id) {
                break;
            }
            list = list.insert(next.key);
            primary = ((CRegularObjectCollection) primary).remove(next);
            secondary = ((CRegularObjectCollection) secondary).remove(next);
        }
        return list;
    }

    /**
     * Under the lock, returns the existing token for the id or creates and stores one, so repeated
     * calls with the same id share a single token.
     */
    public StartStopToken getOrCreateRequest(WorkGenerationalId id) {
        StartStopToken token;
        synchronized (primary) {
            Map<WorkGenerationalId, StartStopToken> map = (LinkedHashMap) secondary;
            Object obj = map.get(id);
            if (obj == null) {
                StartStopToken created = new StartStopToken(id);
                map.put(id, created);
                obj = created;
            }
            token = (StartStopToken) obj;
        }
        return token;
    }

    /**
     * Delegates to the dispatcher in primary with a null first argument and the options held in
     * secondary.
     */
    @Override
    public Converter resolveConverter(Type type) {
        return ((AdEventDispatcher) primary).resolve(null, type, (ConverterOptions) secondary);
    }

    /**
     * Forwards to the wrapped callback in primary unchanged.
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
        return ((ActionMode.Callback) primary).onActionItemClicked(mode, menuItem);
    }

    /**
     * Wraps the executor and listener in a task that the deferred provider runs once its
     * dependency becomes available.
     */
    @Override
    public void registerListener(ExecutorService executor, TokenListener listener) {
        TokenTask task = new TokenTask(executor, listener, 1);
        DeferredProvider provider = (DeferredProvider) primary;
        provider.whenAvailable(task);
    }

    /**
     * Appends "name=value" for toString case 10; note that the value comes first in the
     * parameters. For example, addParam(3, "count") stores "count=3".
     */
    public void addParam(Object obj, String str) {
        String entry = str + "=" + obj;
        ArrayList arrayList = (ArrayList) secondary;
        arrayList.add(entry);
    }

    /**
     * First applies the insets to the ViewPager itself and returns early if that consumed them.
     * Otherwise each child receives the same full insets, and every side keeps the smallest inset
     * any child left unconsumed. For example, a system top of 80 with one child returning a top of
     * 0 yields a top of 0.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        if (applied.isConsumed()) {
            return applied;
        }
        int left = applied.getSystemWindowInsetLeft();
        // The Rect is reused across calls, so all four sides are overwritten here before the
        // children narrow them.
        Rect rect = (Rect) primary;
        rect.left = left;
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        ViewPager viewPager = (ViewPager) secondary;
        int childCount = viewPager.getChildCount();
        for (int index = 0; index < childCount; index++) {
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(index), applied);
            int currentLeft = rect.left;
            int left2 = childInsets.getSystemWindowInsetLeft();
            int min = Math.min(left2, currentLeft);
            rect.left = min;
            int top = rect.top;
            int top2 = childInsets.getSystemWindowInsetTop();
            int min2 = Math.min(top2, top);
            rect.top = min2;
            int right = rect.right;
            int right2 = childInsets.getSystemWindowInsetRight();
            int min3 = Math.min(right2, right);
            rect.right = min3;
            int bottom = rect.bottom;
            int bottom2 = childInsets.getSystemWindowInsetBottom();
            int min4 = Math.min(bottom2, bottom);
            rect.bottom = min4;
        }
        int left3 = rect.left;
        int top3 = rect.top;
        WindowInsetsCompat result = applied.replaceSystemWindowInsets(left3, top3, rect.right, rect.bottom);
        return result;
    }

    /**
     * Only variant 0 has value equality; every other type uses identity from Object.
     */
    @Override
    public boolean equals(Object obj) {
        if (type != 0) {
            return super.equals(obj);
        }
        // pairs and variant-0 holders with equal values compare equal
        boolean equal = false;
        // This compares the other object's values with this holder's own values.
        if (obj == this) {
            equal = true;
        } else if (obj instanceof Pair) {
            Pair pair = (Pair) obj;
            // A Pair matches when its first equals primary and its second equals secondary, with
            // nulls compared as equal.
            equal = Objects.equals(pair.first, primary) && Objects.equals(pair.second, secondary);
        } else if (obj instanceof MultiTypeHolder && ((MultiTypeHolder) obj).type == 0) {
            MultiTypeHolder other = (MultiTypeHolder) obj;
            equal = Objects.equals(other.primary, primary) && Objects.equals(other.secondary, secondary);
        }
        return equal;
    }

    /**
     * Logs the URL held in primary together with the failure text, then completes the listener in
     * secondary with a null result.
     */
    @Override
    public void f(m8_2 failure) {
        String error = failure.toString();

        StringBuilder errorMessage = new StringBuilder();
        String urlString = (String) this.primary;
        errorMessage.append("Failed to load URL: ");
        errorMessage.append(urlString);
        errorMessage.append("\n");
        errorMessage.append(error);
        String errorMsg = errorMessage.toString();

        AdLog.error(errorMsg);

        TemplateClickListener callbackListener = (TemplateClickListener) this.secondary;
        callbackListener.onResult(null);
    }

    @Override
    public void removeListener(Task result) {
        ListenerRegistry registry = (ListenerRegistry) primary;
        TaskCompletionSource source = (TaskCompletionSource) secondary;
        // Removes the completion source in secondary under the registry's own lock, so concurrent
        // registration on the same registry cannot interleave with the removal.
        synchronized (registry.lock) {
            registry.listeners.remove(source);
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return ((ActionMode.Callback) primary).onCreateActionMode(mode, menu);
    }

    /**
     * For variant 0, combines the two slot hashes with XOR and treats null as 0, so equal holders
     * hash alike. For example, two equal values cancel out to 0.
     */
    @Override
    public int hashCode() {
        int hashCode;
        switch (type) {
            case 0:
                Object first = primary;
                if (first == null) {
                    hashCode = 0;
                } else {
                    hashCode = first.hashCode();
                }
                Object second = secondary;
                int secondHash = 0;
                if (second != null) {
                    secondHash = second.hashCode();
                }
                hashCode = hashCode ^ secondHash;
                return hashCode;
            default:
                return super.hashCode();
        }
    }

    /**
     * Requests a fresh inset pass on the sub-decor before letting the wrapped callback prepare the
     * menu.
     */
    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        ViewGroup decorView = ((CompatDelegate) secondary).subDecor;
        WeakHashMap weakHashMap = ViewInsets.VIEW_CACHE;
        ViewCompat.requestApplyInsets(decorView);
        return ((ActionMode.Callback) primary).onPrepareActionMode(mode, menu);
    }

    /**
     * A null status means the write succeeded and produces no error. Otherwise the status and
     * reason become a DatabaseError that is logged and then handed to the write's listener along
     * with its path.
     */
    @Override
    public void persistWrite(String status, String reason) {
        DatabaseError error;
        if (status != null) {
            error = DatabaseError.fromStatus(status, reason);
        } else {
            error = null;
        }
        ItemTemplateHolder write = (ItemTemplateHolder) primary;
        NodePath path = write.path;
        SyncRepo repo = (SyncRepo) secondary;
        SyncRepo.warnIfFailed(repo, "Persisted write", path, error);
        SyncRepo.notifyComplete(repo, write.listener, write.path, error);
    }

    /**
     * Checks for the id under the same lock as the other request methods.
     */
    public boolean containsRequest(WorkGenerationalId id) {
        boolean containsKey;
        synchronized (primary) {
            Map map = (LinkedHashMap) secondary;
            containsKey = map.containsKey(id);
        }
        return containsKey;
    }

    /**
     * Reads this holder's AtomicReference and passes it to i6_2.l. It then submits a runnable
     * built from the other holder's callback, held in that holder's secondary, to the executor in
     * that holder's primary.
     */
    @Override
    public void scheduleTask(MultiTypeHolder holder) {
        Object object = ((AtomicReference) secondary).get();
        i6_2.l(object);
        LongPressRunnable runnable = new LongPressRunnable(26, (TokenCallback) holder.secondary);
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) holder.primary;
        scheduledExecutorService.execute(runnable);
    }

    /**
     * The wrapped callback runs first. The delegate then drops any pending popup show, fades out
     * the action mode view, and tells the app callback about the action mode before clearing it.
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        ((ActionMode.Callback) primary).onDestroyActionMode(mode);
        CompatDelegate delegate = (CompatDelegate) secondary;
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            ViewAnimator runningAnimator = delegate.fadeAnimator;
            // Cancels a fade that is still running so that two animators never drive the same
            // view's alpha.
            if (runningAnimator != null) {
                runningAnimator.cancel();
            }
            ViewAnimator fadeOut = ViewInsets.animate(delegate.actionModeView);
            fadeOut.alpha(0.0f);
            delegate.fadeAnimator = fadeOut;
            fadeOut.setListener(new FadeListener(2, this));
        }
        CompatCallback callback = delegate.appCallback;
        if (callback != null) {
            // Must run before actionMode is set to null, because the callback receives that same
            // instance.
            callback.onSupportActionModeFinished(delegate.actionMode);
        }
        delegate.actionMode = null;
        ViewGroup viewGroup = delegate.subDecor;
        WeakHashMap weakHashMap = ViewInsets.VIEW_CACHE;
        ViewCompat.requestApplyInsets(viewGroup);
        delegate.updateBackCallback();
    }

    /**
     * Positions the key-ordered set at the first item not before (key, 0). Returns true only when
     * that item carries the same key, and false when nothing follows the probe.
     */
    public boolean hasKey(DocKey key) {
        RankedItem start = new RankedItem(key, 0);
        SortedIterator it = ((CRegularObjectCollection) primary).iteratorFrom(start);
        Iterator iterator = (Iterator) it.iterator;
        if (!iterator.hasNext()) {
            return false;
        }
        return ((RankedItem) it.next()).key.equals(key);
    }

    public boolean isNotEmpty() {
        return !((IndexedTreeNode) primary).node.isEmpty();
    }

    public Object getValue() {
        return ((IndexedTreeNode) primary).node.getValue();
    }

    /**
     * Converts the raw node value into an instance of the given class.
     */
    public Object getValueAs(Class valueClass) {
        return CustomClassMapper.convertToCustomClass(((IndexedTreeNode) primary).node.getValue(), valueClass);
    }

    /**
     * Returns primary unchanged; the frame details are not consulted.
     */
    public Object getResult(FrameInfo frameInfo) {
        return primary;
    }

    /**
     * Overwrites the single shared FrameInfo on every call, so a caller must not keep it across
     * frames. The result comes from getResult.
     */
    public Object configure(float startFrame, float endFrame, Object startValue, Object endValue, float linearProgress, float easedProgress, float overallProgress) {
        FrameInfo frameInfo = (FrameInfo) this.secondary;
        frameInfo.startFrame = startFrame;
        frameInfo.endFrame = endFrame;
        frameInfo.startValue = startValue;
        frameInfo.endValue = endValue;
        frameInfo.linearProgress = linearProgress;
        frameInfo.easedProgress = easedProgress;
        frameInfo.overallProgress = overallProgress;
        Object result = getResult(frameInfo);

        return result;
    }

    /**
     * Enqueues a backfill runnable on the AsyncQueue in primary under the index backfill timer,
     * after the initial delay.
     */
    @Override
    public void start() {
        long delay = BackfillSchedule.INITIAL_DELAY;
        AsyncQueue.TimerId timerKind = AsyncQueue.TimerId.INDEX_BACKFILL;
        LongPressRunnable runnable = new LongPressRunnable(21, this);
        AsyncQueue asyncQueue = (AsyncQueue) primary;
        asyncQueue.enqueueAfterDelay(timerKind, delay, runnable);
    }

    /**
     * Validates before changing anything: the name must be non-empty, and every character of the
     * name and the value must lie between 0x20 and 0x7E. A null value is rejected only after the
     * name has been checked. Existing entries with the same name, compared case-insensitively, are
     * replaced, and the value is trimmed.
     */
    public void addHeader(String name, String value) {
        HeaderList headers = (HeaderList) secondary;
        int i = 0;
        if (!name.isEmpty()) {
            int length = name.length();
            int index = 0;
            while (index < length) {
                char ch = name.charAt(index);
                boolean valid = ch >= ' ' && ch < 127;
                if (!valid) {
                    Object[] args = {Integer.valueOf(ch), Integer.valueOf(index), name};
                    // The %#04x pattern prints the offending character in hex, so a newline
                    // appears as 0x0a.
                    String message = String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", args);
                    throw new IllegalArgumentException(message);
                }
                index++;
            }
            if (value != null) {
                int valueLength = value.length();
                int valueIndex = 0;
                while (valueIndex < valueLength) {
                    char ch = value.charAt(valueIndex);
                    boolean valid = ch >= ' ' && ch < 127;
                    if (!valid) {
                        Object[] args = {Integer.valueOf(ch), Integer.valueOf(valueIndex), value};
                        String message = String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", args);
                        throw new IllegalArgumentException(message);
                    }
                    valueIndex++;
                }
                // Entries alternate name and value, so the scan steps by 2. After a match removes
                // both slots, the net step is 0 and the pair that shifted into place is checked
                // next. For example, with [Accept, a, X, b], adding "accept" leaves [X, b] and
                // then appends [accept, c].
                int position = i;
                while (true) {
                    ArrayList list = headers.entries;
                    int size = list.size();
                    if (position >= size) {
                        break;
                    }
                    String item = (String) list.get(position);
                    boolean sameName = name.equalsIgnoreCase(item);
                    if (sameName) {
                        list.remove(position);
                        list.remove(position);
                        position -= 2;
                    }
                    position += 2;
                }
                ArrayList header = headers.entries;
                header.add(name);
                // Trimming happens after validation, so leading and trailing spaces pass the
                // character check and are then stripped.
                header.add(value.trim());
                return;
            }
            throw new IllegalArgumentException("value == null");
        }
        throw new IllegalArgumentException("name is empty");
    }

    @Override
    public String toString() {
        switch (type){
            case 0:
                String formatString = "Pair{%s %s}";
                Object[] formatStrings = {primary, secondary};
                String formattedString = String.format(formatString, formatStrings);
                return formattedString;
            // The host in this output is a fixed string; only the database id varies.
            case 8:
                StringBuilder sb = new StringBuilder("DatabaseInfo(");
                DatabaseRef databaseId = (DatabaseRef) primary;
                sb.append("databaseId:").append(databaseId).append(" host:firestore.googleapis.com)");
                return sb.toString();
            // Prints the simple class name of primary followed by the stored name=value entries,
            // for example Foo{a=1, b=2}.
            case 10:
                StringBuilder sb2 = new StringBuilder(100);
                Object target = primary;
                sb2.append(target.getClass().getSimpleName()).append('{');
                ArrayList arrayList = (ArrayList) secondary;
                int size = arrayList.size();
                int index = 0;
                while (index < size) {
                    sb2.append((String) arrayList.get(index));
                    if (index < size - 1) {
                        sb2.append(", ");
                    }
                    index++;
                }
                return sb2.append('}').toString();
            case 12:
                StringBuilder sb3 = new StringBuilder();
                StringBuilder append = sb3.append("DataSnapshot { key = ");
                // The root has no key, so the key prints as null.
                StringBuilder append2 = append.append(((DatabaseReference) secondary).getKey()).append(", value = ");
                return append2.append(((IndexedTreeNode) primary).node.toValue(true)).append(" }").toString();
            default:
                return super.toString();
        }
    }

    /**
     * Status 0 posts a success that carries the value; any other status posts a failure that
     * carries the status code. Both go through the handler, so the callback runs on that handler's
     * thread.
     */
    public void dispatchResult(LoadResult result) {
        int status = result.status;
        Handler handler = (Handler) secondary;
        ResultCallback callback = (ResultCallback) primary;
        if (status == 0) {
            SuccessTask successTask = new SuccessTask(14, callback, result.value, false);
            handler.post(successTask);
        } else {
            FailureTask failureTask = new FailureTask(callback, status, 8);
            handler.post(failureTask);
        }
    }

    public void putCache(Class firstClass, Class secondClass, Class thirdClass, List list) {
        // Locks the KeyedMap itself and keys the list by all three classes together.
        synchronized ((KeyedMap) secondary) {
            ((KeyedMap) secondary).put(new MultiClassKey(firstClass, secondClass, thirdClass), list);
        }
    }

    /**
     * Collects keys exactly as lookupPrefix does, but leaves both sets untouched.
     */
    public CRegularObjectCollection queryKeysAt(int id) {
        DocKey emptyKey = DocKey.empty();
        RankedItem start = new RankedItem(emptyKey, id);
        SortedIterator it = ((CRegularObjectCollection) secondary).iteratorFrom(start);
        CRegularObjectCollection list = DocKey.EMPTY_SET;
        while (true) {
            Iterator iterator = (Iterator) it.iterator;
            if (!iterator.hasNext()) {
                break;
            }
            RankedItem next = (RankedItem) it.next();
            if (next.rank != id) {
                break;
            }
            list = list.insert(next.key);
        }
        return list;
    }

    /**
     * Copies the matching entries first and removes them afterwards, so the map is never modified
     * while its entries are being iterated. The tokens come back in insertion order, and the list
     * is empty when nothing matches.
     */
    public List removeByWorkSpec(String workSpecId) {
        List list;
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        synchronized (primary) {
            LinkedHashMap linkedHashMap = (LinkedHashMap) secondary;
            LinkedHashMap matching = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                String key = ((WorkGenerationalId) entry.getKey()).workSpecId;
                if (Intrinsics.areEqual(key, workSpecId)) {
                    matching.put(entry.getKey(), entry.getValue());
                }
            }
            for (WorkGenerationalId id : (Set<WorkGenerationalId>) matching.keySet()) {
                ((LinkedHashMap) secondary).remove(id);
            }
            list = CollectionsKt.toList((Iterable) matching.values());
        }
        return list;
    }

    /**
     * Both slots stay null.
     */
    public MultiTypeHolder(int i, boolean flag) {
        this.type = i;
    }

    /**
     * Exactly one slot is filled, depending on the binder's interface descriptor. Any other
     * descriptor is logged and raises a RemoteException.
     */
    public MultiTypeHolder(IBinder iBinder) throws RemoteException {
        this.type = 3;
        final String descriptor = iBinder.getInterfaceDescriptor();
        boolean isMessenger = Objects.equals(descriptor, "android.os.IMessenger");
        if (isMessenger) {
            primary = new Messenger(iBinder);
            secondary = null;
        } else {
            boolean isCompat = Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat");
            if (!isCompat) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(descriptor)));
                throw new RemoteException();
            }
            secondary = new CompatMessenger(iBinder);
            primary = null;
        }
    }

    /**
     * Rejects a null target and starts an empty list that addParam fills for toString case 10.
     */
    public MultiTypeHolder(Object obj) {
        this.type = 10;
        Preconditions.checkNotNull(obj);
        primary = obj;
        secondary = new ArrayList();
    }

    /**
     * Registers the callback while the instance is still being constructed; the AtomicReference
     * starts empty and is read later by scheduleTask.
     */
    public MultiTypeHolder(DeferredProvider provider) {
        this.type = 15;
        primary = provider;
        secondary = new AtomicReference();
        ActivityResultCallback callback = new ActivityResultCallback(18, this);
        provider.whenAvailable(callback);
    }

    /**
     * Pairs the listener with the FrameInfo that configure fills before returning the listener.
     */
    public MultiTypeHolder(FrameAnimationListener frameAnimationListener) {
        this.type = 20;
        secondary = new FrameInfo();
        primary = frameAnimationListener;
    }

    /**
     * Copies the two lists into parallel primitive arrays. The second list must be at least as
     * long as the first, and a null element fails when it is unboxed.
     */
    public MultiTypeHolder(ArrayList arrayList, ArrayList arrayList2) {
        this.type = 4;
        int size = arrayList.size();
        primary = new int[size];
        secondary = new float[size];
        for (int index = 0; index < size; index++) {
            ((int[]) primary)[index] = ((Integer) arrayList.get(index)).intValue();
            ((float[]) secondary)[index] = ((Float) arrayList2.get(index)).floatValue();
        }
    }

    /**
     * Places the two values at positions 0 and 1.
     */
    public MultiTypeHolder(int first, int second) {
        this.type = 4;
        int[] values = {first, second};
        primary = values;
        float[] positions = {0.0f, 1.0f};
        secondary = positions;
    }

    /**
     * Spreads the three values evenly at positions 0, 0.5 and 1.
     */
    public MultiTypeHolder(int first, int second, int third) {
        this.type = 4;
        int[] values = {first, second, third};
        primary = values;
        float[] positions = {0.0f, 0.5f, 1.0f};
        secondary = positions;
    }

    /**
     * The Rect starts empty and is filled by onApplyWindowInsets.
     */
    public MultiTypeHolder(ViewPager viewPager) {
        this.type = 6;
        secondary = viewPager;
        primary = new Rect();
    }
}
