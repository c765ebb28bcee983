/*
 * Packs many small, unrelated callbacks and helpers into one type: every constructor sets tag and
 * fills the two untyped slots primary and secondary, and each method casts those slots to the
 * types its behaviour expects. Only onDataChange and toString branch on tag. Every other method
 * assumes the slots were filled by the matching constructor, so calling it on an instance built
 * for another tag typically fails with a ClassCastException or NullPointerException. Some methods
 * replace slot contents as they run (buildHeaderMap, removeEntry, launch, a_5), which makes call
 * order matter: register before launch, putEntry and removeEntry before buildHeaderMap.
 */
package app.gallery2;

import app.measurement.service.ConfigHolder;
import app.measurement.service.SaveImageTask;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.s0_2;
import androidx.recyclerview.widget.v1_2;
import androidx.work.impl.WorkDatabase;

import app.sync.ActivityResultCallback;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.ActivityWrapper;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.BackgroundChangerUiHandler;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.DownloadStatusCallback;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.FrameListFragment;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.PhotoFrameAdapter;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.FrameViewHolder;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.LoadingDialog;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.FrontViewAdapter;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.FrontViewHolder;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.ResultLauncher;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.ResultListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Sticker_Selection;
import com.google.android.gms.internal.ads.a5_2;
import com.google.android.gms.internal.ads.a6_2;
import com.google.android.gms.internal.ads.a70;
import com.google.android.gms.internal.ads.a81;
import com.google.android.gms.internal.ads.bo0;
import com.google.android.gms.internal.ads.bp;
import com.google.android.gms.internal.ads.c0_2;
import com.google.android.gms.internal.ads.eg;
import com.google.android.gms.internal.ads.ey;
import com.google.android.gms.internal.ads.f0_2;
import com.google.android.gms.internal.ads.fk0;
import com.google.android.gms.internal.ads.g6_2;
import com.google.android.gms.internal.ads.gi;
import com.google.android.gms.internal.ads.hm;
import com.google.android.gms.internal.ads.iy0;
import com.google.android.gms.internal.ads.jn0;
import com.google.android.gms.internal.ads.ks0;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.lt0;
import com.google.android.gms.internal.ads.mk;
import com.google.android.gms.internal.ads.nd_2;
import com.google.android.gms.internal.ads.nl0;
import com.google.android.gms.internal.ads.nt0;
import com.google.android.gms.internal.ads.ou;
import com.google.android.gms.internal.ads.ps0;
import com.google.android.gms.internal.ads.pw;
import com.google.android.gms.internal.ads.rs;
import com.google.android.gms.internal.ads.ru;
import com.google.android.gms.internal.ads.s8_2;
import com.google.android.gms.internal.ads.sa_2;
import com.google.android.gms.internal.ads.sb1;
import com.google.android.gms.internal.ads.sm;
import com.google.android.gms.internal.ads.ub1;
import com.google.android.gms.internal.ads.um0;
import com.google.android.gms.internal.ads.vg0;
import com.google.android.gms.internal.ads.vn;
import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.ads.x70;
import com.google.android.gms.internal.ads.xk0;
import com.google.android.gms.internal.ads.y4_2;
import com.google.android.gms.internal.ads.y5_2;
import com.google.android.gms.internal.ads.yx;
import com.google.android.gms.internal.ads.z5_2;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

import imageres.ImageHolder;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.Sticker;

import app.tasks2.NavHostHolder;

import org.json.JSONArray;

import textwatch.ChangeWatcherRegistry;
import textwatch.TextWatcherAdapter;

import transport.CancelHandle;

public final class EventBusRegistry implements imaging.BitmapEncoder, cz.msebera.android.httpclient.protocol.HttpContext, com.google.firebase.database.ValueEventListener, ResultLauncher, OnCompleteListener, y4_2, s8_2, connection.ConnectionCallbacks, mediation.AdListener, ks0, iy0 {
    // Selects which of the shared behaviours this instance performs.
    public final int tag;
    /**
     * First untyped slot; what it holds depends on the constructor, for example the
     * ActivityResultLauncher after register, the WorkDatabase for tag 0, the local HttpContext for
     * tag 5, the built AttributeMap for tag 7 or the lazily created cache File for tag 21.
     */
    public Object primary;
    /**
     * Second untyped slot; it may legitimately be null, as for tag 7 before any putEntry or after
     * buildHeaderMap. It holds, among others, the AtomicBoolean failure flag for tag 18, the
     * defaults HttpContext for tag 5 and the Context for tag 21.
     */
    public Object secondary;

    private void ignoreCancelledCount(com.google.firebase.database.DatabaseError error) {
    }

    private void ignoreCancelledLikes(com.google.firebase.database.DatabaseError error) {
    }

    private void ignoreCancelledLikeToggle(com.google.firebase.database.DatabaseError error) {
    }

    private void ignoreCancelledReplies(com.google.firebase.database.DatabaseError error) {
    }

    private void ignoreCancelledReplyToggle(com.google.firebase.database.DatabaseError error) {
    }

    /**
     * Stores first into secondary and second into primary, so the argument order is the reverse of
     * the slot order; the three-argument constructor below keeps the order instead.
     */
    public EventBusRegistry(int kind, Object first, Object second, boolean flag) {
        tag = kind;
        primary = second;
        secondary = first;
    }

    /**
     * Builds a tag-10 instance and registers a StartActivityForResult contract on caller, keeping
     * the returned launcher in primary for later launch calls. Any exception during registration
     * is printed and the instance is still returned, in which case primary stays null.
     */
    public static EventBusRegistry register(ActivityResultCaller caller) {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        EventBusRegistry registry = new EventBusRegistry(10, false);
        try {
            // Starts with no listener; launch stores one in this slot just before each launch.
            registry.secondary = null;
            registry.primary = caller.registerForActivityResult(contract, new ActivityResultCallback(5, registry));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return registry;
    }

    /**
     * Collects pending entries in an IdentityHashMap kept in secondary, created on first use with
     * capacity 1. Keys compare by reference, so two distinct Key objects that are equal by equals
     * are kept as separate entries; buildHeaderMap later merges these over the map in primary.
     */
    public void putEntry(transport.Key key, Object value) {
        if ((IdentityHashMap) secondary == null) {
            secondary = new IdentityHashMap<>(1);
        }
        ((IdentityHashMap) secondary).put(key, value);
    }

    /**
     * Tag 18: gets a Constructor from the c0_2 factory in primary while holding the AtomicBoolean
     * in secondary as a lock, then instantiates it with args. After one ClassNotFoundException the
     * flag stays true and every later call returns null without asking the factory again; any
     * other lookup failure is wrapped in a RuntimeException and leaves the flag false, so the next
     * call tries again.
     */
    public f0_2 createExtractor(Object... args) {
        AtomicBoolean lock;
        lock = (AtomicBoolean) secondary;
        Constructor constructor;
        // The labelled blocks pick the outcome: break resolved keeps the constructor just found,
        // while break unavailable or finding the flag already set falls through to the null
        // assignment below.
        resolved: {
            unavailable: {
                // The flag check, lookup and flag update share one lock, so two threads cannot
                // both miss the flag and both repeat a lookup that has already failed.
                synchronized (lock) {
                    if (!((AtomicBoolean) secondary).get()) {
                        try {
                            constructor = ((c0_2) primary).a();
                        } catch (ClassNotFoundException e) {
                            // Remember that the extension is missing so the lookup is not retried.
                            ((AtomicBoolean) secondary).set(true);
                            break unavailable;
                        } catch (Exception e) {
                            throw new RuntimeException("Error instantiating extension", e);
                        }
                        break resolved;
                    }
                }
            }
            constructor = null;
        }
        // A null constructor means the extension is unavailable; callers get null rather than an
        // exception.
        if (constructor == null) {
            return null;
        }
        try {
            // newInstance runs outside the lock; any failure here, including one thrown by the
            // extractor's own constructor, surfaces as an IllegalStateException.
            return (f0_2) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /**
     * Reads secondary as a String while holding this instance's monitor.
     */
    public synchronized String getLabel() {
        return (String) secondary;
    }

    /**
     * Failure counterpart of i: builds the same call from the ey state in secondary and the label
     * in primary, but passes null where i passes the response text. The throwable itself is not
     * forwarded to the callback.
     */
    @Override
    public void I(Throwable throwable) {
        ey state = (ey) secondary;
        wn0 callback = state.h;
        List list = state.h();
        jn0 request = state.f;
        callback.a(state.g.b(state.e, request, false, (String) primary, null, list));
    }

    /**
     * Builds an ou from the ru config in primary and the ps0 obtained from the ks0 in secondary,
     * passing the config's Context, its n and o fields, the config itself and a new sa_2 created
     * with tag 18 around the config.
     */
    @Override
    public ps0 a_6() {
        ru config = (ru) primary;
        // getClass is called only for its side effect: a null primary fails here with a
        // NullPointerException before any other work.
        config.getClass();
        ps0 source = ((ks0) secondary).a_6();
        sa_2 listener = new sa_2(18, config);
        String configString = config.n;
        int configInt = config.o;
        Context context = config.a;
        return new ou(context, source, configString, configInt, config, listener);
    }

    /**
     * Handles an eraser result; only result code -1 (RESULT_OK) is handled, other codes do
     * nothing. It shows a fresh LoadingDialog with the text "Removing...", then either saves on a
     * background executor when isEdit is true or dismisses the dialog right away when it is false.
     */
    @Override
    public void onActivityResult(Object value) {
        ActivityResult result = (ActivityResult) value;
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            boolean booleanExtra = data.getBooleanExtra("isEdit", false);
            String stringExtra = data.getStringExtra("erasedphoto");
            // A new single-thread executor is created for each result; the Handler is bound to the
            // main looper and passed to SaveImageTask along with this instance and the erasedphoto
            // string.
            Executor executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            BackgroundChangerUiHandler uiHandler = (BackgroundChangerUiHandler) secondary;
            MainActivity activity = ((ActivityWrapper) uiHandler.activityHolder.payload).activity;
            // The new dialog replaces whatever adBinding held before, and every later show or
            // dismiss in this method goes through that field.
            activity.adBinding = new LoadingDialog(activity);
            NavHostHolder holder = uiHandler.activityHolder;
            ((ActivityWrapper) holder.payload).activity.adBinding.show();
            ActivityWrapper wrapper = (ActivityWrapper) holder.payload;
            LoadingDialog dialog = wrapper.activity.adBinding;
            ((TextView) dialog.messageView).setText("Removing...");
            ((LinearLayout) dialog.progressLayout).setVisibility(View.VISIBLE);
            ((LinearLayout) dialog.contentLayout).setVisibility(View.GONE);
            // The message field is set to the same text shown in messageView, with the progress
            // layout made visible and the content layout hidden.
            dialog.message = "Removing...";
            System.out.println(((Sticker) primary).label + " erasedone11 " + booleanExtra);
            // With isEdit true the dialog stays on screen while SaveImageTask runs; otherwise it
            // is dismissed here and any exception from dismiss is swallowed.
            if (booleanExtra) {
                executor.execute(new SaveImageTask(this, stringExtra, handler, 9));
            } else {
                try {
                    wrapper.activity.adBinding.dismiss();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Tag 7: merges the pending entries from putEntry over the current AttributeMap, with pending
     * values winning for the same key, freezes the result into a new AttributeMap and clears the
     * pending map. Example: base {A=1, B=2} with pending {B=9} gives {A=1, B=9}. With nothing
     * pending, primary is returned unchanged.
     */
    public transport.AttributeMap buildHeaderMap() {
        if ((IdentityHashMap) secondary != null) {
            // Only base keys that are missing from the pending map are copied in, which is how
            // pending values override base values for the same key.
            for (Map.Entry entry : (Set<Map.Entry>) ((transport.AttributeMap) primary).entries.entrySet()) {
                if (!((IdentityHashMap) secondary).containsKey(entry.getKey())) {
                    ((IdentityHashMap) secondary).put((transport.Key) entry.getKey(), entry.getValue());
                }
            }
            // Clearing secondary lets a repeated call return the same map, and the next putEntry
            // starts a fresh pending map.
            primary = new transport.AttributeMap((IdentityHashMap) secondary);
            secondary = null;
        }
        return (transport.AttributeMap) primary;
    }

    @Override
    public Object getAttribute(String name) {
        // Tag 5: the local context is asked first and the defaults context is consulted only when
        // the local value is null, so a key stored locally with a null value and an absent key
        // behave the same.
        Object value = ((cz.msebera.android.httpclient.protocol.HttpContext) primary).getAttribute(name);
        if (value == null) {
            return ((cz.msebera.android.httpclient.protocol.HttpContext) secondary).getAttribute(name);
        }
        return value;
    }

    @Override
    public int encode(imaging.EncodeOptions options) {
        // Encoding is passed straight to the BitmapEncoder in secondary.
        return ((imaging.BitmapEncoder) secondary).encode(options);
    }

    public void onEmpty() {
    }

    @Override
    public void onComplete(Task signal) {
        // Tag 17: after a Firestore read of a language document, rebuilds the static category and
        // title lists from the JSON array in stickerJson. Each category's title is the document
        // field named after it when present, otherwise the category name itself. Example: names
        // [Trees, Sky] with only Trees mapped to "Arbres" yield categories [Trees, Sky] and titles
        // [Arbres, Sky].
        Sticker_Selection selection = (Sticker_Selection) secondary;
        if (signal.isSuccessful()) {
            DocumentSnapshot map = (DocumentSnapshot) signal.getResult();
            if (map.exists()) {
                try {
                    JSONArray jsonArray = selection.stickerJson.getJSONArray((String) primary);
                    // Both static lists are replaced before the loop, so nothing from an earlier
                    // language remains; every pass adds to both lists, which keeps them
                    // index-aligned.
                    Sticker_Selection.stickerCategories = new ArrayList<>();
                    Sticker_Selection.tabTitles = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String name = jsonArray.getJSONObject(i).getString("name");
                        String translated = map.getString(name);
                        System.out.println(name + " namesss " + translated);
                        if (translated != null) {
                            Sticker_Selection.tabTitles.add(translated);
                            Sticker_Selection.stickerCategories.add(name);
                        } else {
                            Sticker_Selection.stickerCategories.add(name);
                            Sticker_Selection.tabTitles.add(name);
                        }
                    }
                    // Tabs are built only once both lists are complete; a JSON error part-way
                    // through skips setupTabs, prints the stack trace and leaves the lists partly
                    // filled.
                    Sticker_Selection.setupTabs(selection);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A missing document leaves the static lists and the tabs as they were.
                Log.d("Firestore", "No such document for the selected language");
            }
        } else {
            Log.d("Firestore", "get failed with ", signal.getException());
        }
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        // Handles Realtime Database reads by tag: 11 increments a download counter and writes it
        // back, 12 and 14 display a like count, and 13 and the default branch apply a pending like
        // or unlike. A node that does not exist counts as 0 in every branch.
        switch (tag) {
            case 11: {
                DownloadStatusCallback counter = (DownloadStatusCallback) secondary;
                long count;
                String text;
                Throwable error;
                try {
                    // Example: a stored 41 becomes 42, which is written back and formatted; a
                    // missing node gives 1. The value is read and then written separately, not
                    // inside a transaction.
                    count = (dataSnapshot.exists() ? ((Long) dataSnapshot.getValue(Long.class)).longValue() : 0L) + 1L;
                    ((com.google.firebase.database.DatabaseReference) primary).setValue(count);
                    FrameListFragment formatter = counter.fragment;
                    Long boxed = count;
                    formatter.getClass();
                    text = FrameListFragment.formatCount(boxed);
                } catch (Exception e) {
                    error = e;
                    error.printStackTrace();
                    return;
                }
                TextView countView = counter.statusView;
                try {
                    // A count of 0 is shown as empty text instead of "0"; every branch below
                    // follows the same rule, and any exception while setting the text is printed,
                    // not thrown.
                    if (count != 0L) {
                        countView.setText(text);
                        return;
                    }
                    countView.setText("");
                    return;
                } catch (Exception e) {
                    error = e;
                }
                error.printStackTrace();
                return;
            }
            // Tag 12: shows a frame's like count without changing it, and always sets the thumb_up
            // drawable on the liked view, whatever the count.
            case 12: {
                long count;
                String text;
                Throwable error;
                try {
                    if (dataSnapshot.exists()) {
                        count = (Long) dataSnapshot.getValue(Long.class);
                    } else {
                        count = 0L;
                    }
                    FrameListFragment formatter = ((PhotoFrameAdapter) secondary).host;
                    Long boxed = count;
                    formatter.getClass();
                    text = FrameListFragment.formatCount(boxed);
                } catch (Exception e) {
                    error = e;
                    error.printStackTrace();
                    return;
                }
                FrameViewHolder viewHolder = (FrameViewHolder) primary;
                try {
                    if (count != 0L) {
                        viewHolder.likes.setText(text);
                    } else {
                        viewHolder.likes.setText("");
                    }
                    viewHolder.liked.setImageResource(R.drawable.thumb_up);
                    return;
                } catch (Exception e) {
                    error = e;
                }
                error.printStackTrace();
                return;
            }
            // Tag 13: the adapter's loading flag picks the direction. True writes count + 1 and
            // clears the flag; false writes count - 1 and leaves the flag as it is. Example:
            // stored 5 gives 6 when loading, otherwise 4. This branch has no try/catch, so
            // exceptions reach the caller.
            case 13: {
                long count;
                if (dataSnapshot.exists()) {
                    count = (Long) dataSnapshot.getValue(Long.class);
                } else {
                    count = 0L;
                }
                com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.FeedbackAnimationListener listener = (com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.FeedbackAnimationListener) secondary;
                // The flag is read before either write, so the increment happens at most once per
                // true value of loading.
                boolean pending = ((PhotoFrameAdapter) listener.host).loading;
                PhotoFrameAdapter adapter = (PhotoFrameAdapter) listener.host;
                FrameViewHolder viewHolder = (FrameViewHolder) listener.dialog;
                com.google.firebase.database.DatabaseReference reference = (com.google.firebase.database.DatabaseReference) primary;
                if (pending) {
                    long newCount = count + 1L;
                    reference.setValue(newCount);
                    adapter.loading = false;
                    Long boxed = newCount;
                    adapter.host.getClass();
                    String text = FrameListFragment.formatCount(boxed);
                    // Both directions finish the same way: the formatted count, or empty text for
                    // 0, and the thumb_up drawable.
                    if (newCount != 0L) {
                        viewHolder.likes.setText(text);
                    } else {
                        viewHolder.likes.setText("");
                    }
                    viewHolder.liked.setImageResource(R.drawable.thumb_up);
                } else {
                    long newCount = count - 1L;
                    reference.setValue(newCount);
                    FrameListFragment formatter = adapter.host;
                    Long boxed = newCount;
                    formatter.getClass();
                    String text = FrameListFragment.formatCount(boxed);
                    if (newCount != 0L) {
                        viewHolder.likes.setText(text);
                    } else {
                        viewHolder.likes.setText("");
                    }
                    viewHolder.liked.setImageResource(R.drawable.thumb_up);
                }
                return;
            }
            // Tag 14: same display-only logic as tag 12, using the FrontViewAdapter's fragment for
            // formatting and the FrontViewHolder's views.
            case 14: {
                long count;
                String text;
                Throwable error;
                try {
                    if (dataSnapshot.exists()) {
                        count = (Long) dataSnapshot.getValue(Long.class);
                    } else {
                        count = 0L;
                    }
                    FrameListFragment formatter = ((FrontViewAdapter) secondary).fragment;
                    Long boxed = count;
                    formatter.getClass();
                    text = FrameListFragment.formatCount(boxed);
                } catch (Exception e) {
                    error = e;
                    error.printStackTrace();
                    return;
                }
                FrontViewHolder viewHolder = (FrontViewHolder) primary;
                try {
                    if (count != 0L) {
                        viewHolder.likesView.setText(text);
                    } else {
                        viewHolder.likesView.setText("");
                    }
                    viewHolder.likedView.setImageResource(R.drawable.thumb_up);
                    return;
                } catch (Exception e) {
                    error = e;
                }
                error.printStackTrace();
                return;
            }
            default: {
                // Any other tag: same add-or-remove logic as tag 13 for the front-view adapter,
                // keyed on its initialized flag, which is cleared only after an add; unlike tag
                // 13, exceptions are printed here instead of thrown.
                com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.FeedbackAnimationListener listener = (com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.FeedbackAnimationListener) secondary;
                long count;
                boolean pending;
                Throwable error;
                try {
                    if (dataSnapshot.exists()) {
                        count = (Long) dataSnapshot.getValue(Long.class);
                    } else {
                        count = 0L;
                    }
                    pending = ((FrontViewAdapter) listener.host).initialized;
                } catch (Exception e) {
                    error = e;
                    error.printStackTrace();
                    return;
                }
                FrontViewAdapter adapter = (FrontViewAdapter) listener.host;
                FrontViewHolder viewHolder = (FrontViewHolder) listener.dialog;
                com.google.firebase.database.DatabaseReference reference = (com.google.firebase.database.DatabaseReference) primary;
                try {
                    if (pending) {
                        long newCount = count + 1L;
                        reference.setValue(newCount);
                        adapter.initialized = false;
                        FrameListFragment formatter = adapter.fragment;
                        Long boxed = newCount;
                        formatter.getClass();
                        String text = FrameListFragment.formatCount(boxed);
                        if (newCount != 0L) {
                            viewHolder.likesView.setText(text);
                        } else {
                            viewHolder.likesView.setText("");
                        }
                        viewHolder.likedView.setImageResource(R.drawable.thumb_up);
                        return;
                    }
                    long newCount = count - 1L;
                    reference.setValue(newCount);
                    FrameListFragment formatter = adapter.fragment;
                    Long boxed = newCount;
                    formatter.getClass();
                    String text = FrameListFragment.formatCount(boxed);
                    if (newCount != 0L) {
                        viewHolder.likesView.setText(text);
                    } else {
                        viewHolder.likesView.setText("");
                    }
                    viewHolder.likedView.setImageResource(R.drawable.thumb_up);
                    return;
                } catch (Exception e) {
                    error = e;
                }
                error.printStackTrace();
                return;
            }
        }
    }

    @Override
    public void i(Object result) {
        String response = (String) result;
        ey state = (ey) secondary;
        wn0 callback = state.h;
        List list = state.h();
        String label = (String) primary;
        callback.a(state.g.b(state.e, state.f, false, label, response, list));
    }

    // Parses a WebVTT document, including its STYLE blocks, and hands the cues to the output.
    @Override
    public void j(byte[] data, int offset, int length, a5_2 output) {
        // Tag 20: primary holds the vg0 and secondary the y5_2, both created by the int
        // constructor. The same vg0 is reused on every call, so each call first hands it data with
        // offset + length and then offset.
        vg0 buffer = (vg0) primary;
        buffer.g(offset + length, data);
        buffer.i(offset);
        // Collects every rule from STYLE blocks; the list is passed to each cue parse, and because
        // STYLE blocks after the first cue are rejected, every cue sees the complete list.
        ArrayList styles = new ArrayList<>();
        String token;
        try {
            int start = buffer.b;
            Charset charset = nt0.c;
            String header = buffer.H(charset);
            token = null;
            // A missing first line, or one not starting with WEBVTT, resets to start and throws
            // with the text found there in the message; the catch just below rethrows it wrapped
            // in IllegalArgumentException.
            if (header == null || !header.startsWith("WEBVTT")) {
                buffer.i(start);
                throw hm.a(null, "Expected WEBVTT. Got ".concat(String.valueOf(buffer.H(charset))));
            }
        } catch (hm e) {
            throw new IllegalArgumentException(e);
        }
        // Reads until a read returns empty or null (TextUtils.isEmpty treats both as empty), which
        // consumes the rest of the header block.
        while (!TextUtils.isEmpty(buffer.H(nt0.c))) {
        }
        ArrayList cues = new ArrayList<>();
        while (true) {
            // 0 = end of input, 1 = comment, 2 = style block, 3 = cue
            int blockType = -1;
            int blockStart = 0;
            // Classifies a block from its first line: null means end of input, "STYLE" must match
            // exactly, "NOTE" only needs to be a prefix, and anything else, an empty line
            // included, is treated as a cue.
            while (blockType == -1) {
                blockStart = buffer.b;
                String line = buffer.H(nt0.c);
                if (line == null) {
                    blockType = 0;
                    continue;
                }
                if ("STYLE".equals(line)) {
                    blockType = 2;
                    continue;
                }
                if (line.startsWith("NOTE")) {
                    blockType = 1;
                    continue;
                }
                blockType = 3;
            }
            // Going back to blockStart lets each block's handler read the block from its first
            // line.
            buffer.i(blockStart);
            if (blockType == 0) {
                // The collected cues are wrapped in a bo0 and passed with output to l0_2.p, which
                // ends the call.
                l0_2.p(new bo0(cues), output);
                return;
            }
            if (blockType == 1) {
                // A NOTE block is skipped through its first empty or null line and adds nothing.
                while (!TextUtils.isEmpty(buffer.H(nt0.c))) {
                }
                continue;
            }
            if (blockType == 2) {
                // Rejecting a style after the first cue keeps the styles list complete before any
                // cue is parsed with it.
                if (!cues.isEmpty()) {
                    throw new IllegalArgumentException("A style block was found after the first cue.");
                }
                // Consumes the STYLE line; the rule text runs from styleStart to the position
                // reached at the first empty or null read.
                buffer.H(nt0.c);
                y5_2 cssParser = (y5_2) secondary;
                StringBuilder scratch = cssParser.b;
                scratch.setLength(0);
                int styleStart = buffer.b;
                while (!TextUtils.isEmpty(buffer.H(nt0.c))) {
                }
                byte[] bytes = buffer.a;
                int styleEnd = buffer.b;
                // The helper's own vg0 receives the shared byte array with styleEnd and
                // styleStart, the bounds of the block body.
                vg0 styleBuffer = cssParser.a;
                styleBuffer.g(styleEnd, bytes);
                styleBuffer.i(styleStart);
                ArrayList parsedStyles = new ArrayList<>();
                // Each pass reads one "::cue" rule; the loop ends at the first selector that is
                // missing, malformed or not followed by "{".
                while (true) {
                    y5_2.b(styleBuffer);
                    String selector;
                    // A rule must start with the five characters "::cue". A following "{" gives
                    // the empty selector, which matches every cue; a following "(" takes the text
                    // up to ")" trimmed, so "::cue(v.loud) {" gives "v.loud"; anything else stops
                    // the loop.
                    if (styleBuffer.n() >= 5 && "::cue".equals(styleBuffer.a(5, nt0.c))) {
                        int mark = styleBuffer.b;
                        String next = y5_2.a(styleBuffer, scratch);
                        if (next != null) {
                            if ("{".equals(next)) {
                                styleBuffer.i(mark);
                                selector = "";
                            } else {
                                if ("(".equals(next)) {
                                    int position = styleBuffer.b;
                                    int limit = styleBuffer.c;
                                    byte[] source;
                                    int nextPosition;
                                    // Scans forward until the byte just stepped past is ')', so
                                    // position ends one beyond it, which is why the length below
                                    // uses position - 1. With no ')' the scan stops at limit.
                                    for (int found = 0; position < limit && found == 0; found = (char) source[position] == ')' ? 1 : 0, position = nextPosition) {
                                        source = styleBuffer.a;
                                        nextPosition = position + 1;
                                    }
                                    selector = styleBuffer.a(position - 1 - styleBuffer.b, nt0.c).trim();
                                } else {
                                    selector = null;
                                }
                                // The next token must then equal ")", otherwise the selector is
                                // discarded and the loop ends.
                                if (!")".equals(y5_2.a(styleBuffer, scratch))) {
                                    selector = null;
                                }
                            }
                        } else {
                            selector = null;
                        }
                    } else {
                        selector = null;
                    }
                    // Stopping here is not an error: rules already in parsedStyles are still added
                    // to styles.
                    if (selector == null || !"{".equals(y5_2.a(styleBuffer, scratch))) {
                        break;
                    }
                    // Each rule starts from defaults: empty strings for a, b and d, an empty class
                    // set, no font family, colour flags off, and -1 meaning unset for the int
                    // fields j, k, l, m and o.
                    z5_2 style = new z5_2();
                    style.a = "";
                    style.b = "";
                    style.c = Collections.emptySet();
                    style.d = "";
                    style.e = null;
                    style.g = false;
                    style.i = false;
                    style.j = -1;
                    style.k = -1;
                    style.l = -1;
                    style.m = -1;
                    style.o = -1;
                    style.p = false;
                    int done;
                    if ("".equals(selector)) {
                        done = 0;
                    } else {
                        // 91 is '['. The part from '[' on is matched against y5_2.c, group 1 goes
                        // to style.d on a match, and in every case only the text before '[' is
                        // kept as the selector.
                        int bracketIndex = selector.indexOf(91);
                        if (bracketIndex != -1) {
                            Matcher matcher = y5_2.c.matcher(selector.substring(bracketIndex));
                            if (matcher.matches()) {
                                String group = matcher.group(1);
                                group.getClass();
                                style.d = group;
                            }
                            selector = selector.substring(0, bracketIndex);
                        }
                        int sdkLevel = fk0.a;
                        // Example: "c#id.a.b" splits into [c#id, a, b]; '#' (35) divides the first
                        // part into b = "c" and a = "id", and c becomes {a, b}. The -1 limit keeps
                        // trailing empty strings, so "c." gives classes {""}.
                        String[] parts = selector.split("\\.", -1);
                        String element = parts[0];
                        int hashIndex = element.indexOf(35);
                        if (hashIndex != -1) {
                            style.b = element.substring(0, hashIndex);
                            style.a = element.substring(hashIndex + 1);
                        } else {
                            style.b = element;
                        }
                        int partCount = parts.length;
                        if (partCount > 1) {
                            String[] classes = Arrays.copyOfRange(parts, 1, partCount);
                            style.c = new HashSet<>(Arrays.asList(classes));
                        }
                        done = 0;
                        token = null;
                    }
                    // Reads declarations until a "}" token or end of input; any other token starts
                    // a declaration read from mark.
                    while (done == 0) {
                        int mark = styleBuffer.b;
                        token = y5_2.a(styleBuffer, scratch);
                        if (token != null && !"}".equals(token)) {
                            done = 0;
                        } else {
                            done = 1;
                        }
                        if (done == 0) {
                            styleBuffer.i(mark);
                            y5_2.b(styleBuffer);
                            String property = y5_2.c(styleBuffer, scratch);
                            // A declaration needs a non-empty property followed by ":"; otherwise
                            // nothing is stored and the loop continues from where reading stopped.
                            if (!"".equals(property) && ":".equals(y5_2.a(styleBuffer, scratch))) {
                                y5_2.b(styleBuffer);
                                StringBuilder builder = new StringBuilder();
                                int valueEnded = 0;
                                // Value tokens are joined with no separator until ";" or "}" is
                                // met, whose position is kept in valueMark. Reaching end of input
                                // first gives a null value, so no property is set.
                                while (true) {
                                    String value;
                                    if (valueEnded == 0) {
                                        int valueMark = styleBuffer.b;
                                        String part = y5_2.a(styleBuffer, scratch);
                                        if (part != null) {
                                            if (!"}".equals(part) && !";".equals(part)) {
                                                builder.append(part);
                                                continue;
                                            }
                                            styleBuffer.i(valueMark);
                                            valueEnded = 1;
                                            continue;
                                        }
                                        value = null;
                                    } else {
                                        value = builder.toString();
                                    }
                                    if (value != null && !"".equals(value)) {
                                        int end = styleBuffer.b;
                                        String terminator = y5_2.a(styleBuffer, scratch);
                                        // Any terminator other than ";" or "}" drops the
                                        // declaration without setting a property.
                                        if (!";".equals(terminator)) {
                                            if (!"}".equals(terminator)) {
                                                break;
                                            }
                                            styleBuffer.i(end);
                                        }
                                        // color and background-color store the value parsed by
                                        // a70.a and set the matching flag; property names not
                                        // tested below are skipped without a warning.
                                        if ("color".equals(property)) {
                                            style.f = a70.a(value, true);
                                            style.g = true;
                                            break;
                                        }
                                        if ("background-color".equals(property)) {
                                            style.h = a70.a(value, true);
                                            style.i = true;
                                            break;
                                        }
                                        // ruby-position "over" gives o = 1 and "under" gives o =
                                        // 2; any other value leaves o at -1.
                                        if ("ruby-position".equals(property)) {
                                            if ("over".equals(value)) {
                                                style.o = 1;
                                                break;
                                            }
                                            if ("under".equals(value)) {
                                                style.o = 2;
                                            }
                                            break;
                                        }
                                        if ("text-combine-upright".equals(property)) {
                                            // True for "all" or any value starting with "digits",
                                            // such as "digits 2"; any other value sets it to
                                            // false.
                                            style.p = "all".equals(value) || value.startsWith("digits");
                                            break;
                                        }
                                        if ("text-decoration".equals(property)) {
                                            // Only "underline" is recognised; other
                                            // text-decoration values leave j at -1. font-weight
                                            // and font-style below likewise act only on "bold" and
                                            // "italic".
                                            if ("underline".equals(value)) {
                                                style.j = 1;
                                            }
                                            break;
                                        }
                                        if ("font-family".equals(property)) {
                                            style.e = lt0.h(value);
                                            break;
                                        }
                                        if ("font-weight".equals(property)) {
                                            if ("bold".equals(value)) {
                                                style.k = 1;
                                            }
                                            break;
                                        }
                                        if ("font-style".equals(property)) {
                                            if ("italic".equals(value)) {
                                                style.l = 1;
                                            }
                                            break;
                                        }
                                        if ("font-size".equals(property)) {
                                            // font-size must match y5_2.d, group 2 giving the unit
                                            // and group 1 the number. If "1.5em" matches, m
                                            // becomes 2 and n 1.5; px gives m = 1 and % gives m =
                                            // 3. A non-matching value only logs a warning.
                                            Matcher matcher = y5_2.d.matcher(lt0.h(value));
                                            if (!matcher.matches()) {
                                                vn.x("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                                                break;
                                            }
                                            String unit = matcher.group(2);
                                            unit.getClass();
                                            // This is the usual compiled form of a string switch:
                                            // 37, 3240 and 3592 are the hash codes of "%", "em"
                                            // and "px", and each hash hit is confirmed with
                                            // equals.
                                            int hashCode = unit.hashCode();
                                            int unitIndex;
                                            if (hashCode != 37) {
                                                if (hashCode != 3240) {
                                                    if (hashCode == 3592 && unit.equals("px")) {
                                                        unitIndex = 0;
                                                    } else {
                                                        unitIndex = -1;
                                                    }
                                                } else if (unit.equals("em")) {
                                                    unitIndex = 1;
                                                } else {
                                                    unitIndex = -1;
                                                }
                                            } else if (unit.equals("%")) {
                                                unitIndex = 2;
                                            } else {
                                                unitIndex = -1;
                                            }
                                            if (unitIndex != 0) {
                                                if (unitIndex != 1) {
                                                    if (unitIndex != 2) {
                                                        // A unit outside the three known ones throws
                                                        // IllegalStateException, which no catch in this
                                                        // method handles, so it leaves j.
                                                        throw new IllegalStateException();
                                                    }
                                                    style.m = 3;
                                                } else {
                                                    style.m = 2;
                                                }
                                            } else {
                                                style.m = 1;
                                            }
                                            String size = matcher.group(1);
                                            size.getClass();
                                            style.n = Float.parseFloat(size);
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // A rule is kept only if its declarations ended at "}"; a rule cut off by end
                    // of input is dropped.
                    if ("}".equals(token)) {
                        parsedStyles.add(style);
                    }
                    token = null;
                }
                styles.addAll(parsedStyles);
            } else {
                // A cue block needs a first line matching g6_2.a, or a non-matching first line
                // followed by a matching second line, in which case the trimmed first line is
                // passed in as the first argument. Otherwise the lines read are consumed and no
                // cue is added.
                Pattern unusedPattern = g6_2.a;
                Charset charset = nt0.c;
                String firstLine = buffer.H(charset);
                a6_2 cue;
                if (firstLine != null) {
                    Pattern cuePattern = g6_2.a;
                    Matcher matcher = cuePattern.matcher(firstLine);
                    if (matcher.matches()) {
                        cue = g6_2.c(null, matcher, buffer, styles);
                    } else {
                        String secondLine = buffer.H(charset);
                        if (secondLine != null) {
                            Matcher secondMatcher = cuePattern.matcher(secondLine);
                            if (secondMatcher.matches()) {
                                cue = g6_2.c(firstLine.trim(), secondMatcher, buffer, styles);
                            } else {
                                cue = null;
                            }
                        } else {
                            cue = null;
                        }
                    }
                } else {
                    cue = null;
                }
                if (cue != null) {
                    cues.add(cue);
                }
            }
            token = null;
        }
    }

    @Override
    public boolean saveBitmap(Object resource, File file, imaging.EncodeOptions options) {
        ImageHolder holder = (ImageHolder) resource;
        bitmaps.BitmapRequest request = new bitmaps.BitmapRequest(((BitmapDrawable) holder.get()).getBitmap(), (bitmaps.BitmapStore) primary);
        return ((imaging.BitmapEncoder) secondary).saveBitmap(request, file, options);
    }

    /**
     * Tag 8: sets the handle's cancelled flag first, then cancels the future with false, so a run
     * already in progress is not interrupted.
     */
    public void cancelTask() {
        ((CancelHandle) primary).cancelled = true;
        ((ScheduledFuture) secondary).cancel(false);
    }

    /**
     * Removes key from both the built map and the pending entries. The built map is never changed
     * in place: a copy without the key replaces primary, so an AttributeMap handed out earlier by
     * buildHeaderMap still has the key.
     */
    public void removeEntry(transport.Key key) {
        if (((transport.AttributeMap) primary).entries.containsKey(key)) {
            IdentityHashMap identityHashMap = new IdentityHashMap<>(((transport.AttributeMap) primary).entries);
            identityHashMap.remove(key);
            primary = new transport.AttributeMap(identityHashMap);
        }
        IdentityHashMap pending = (IdentityHashMap) secondary;
        if (pending != null) {
            pending.remove(key);
        }
    }

    /**
     * Tag 6: walks child indices from fromIndex toward toIndex, excluding toIndex, in either
     * direction. It returns the first child whose bounds pass preferredFlags, otherwise the last
     * one that passed acceptableFlags, otherwise null. A zero flag set skips that test; example:
     * from 5 to 0 visits 5, 4, 3, 2, 1.
     */
    public View findChildView(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        s0_2 layoutManager = (s0_2) primary;
        int parentStart = layoutManager.e();
        int parentEnd = layoutManager.d();
        int step = toIndex > fromIndex ? 1 : -1;
        View acceptable = null;
        for (; fromIndex != toIndex; fromIndex += step) {
            View child = layoutManager.a(fromIndex);
            int childStart = layoutManager.c(child);
            int childEnd = layoutManager.b(child);
            // The single v1_2 in secondary is overwritten for every child, so overlapping calls on
            // one instance, including isSwipeable, would overwrite each other's values.
            v1_2 bounds = (v1_2) secondary;
            bounds.b = parentStart;
            bounds.c = parentEnd;
            bounds.d = childStart;
            bounds.e = childEnd;
            if (preferredFlags != 0) {
                bounds.a = preferredFlags;
                if (bounds.a()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                bounds.a = acceptableFlags;
                if (bounds.a()) {
                    acceptable = child;
                }
            }
        }
        return acceptable;
    }

    /**
     * Tag 0: returns long_value for key from the Preference table, or null when no row matches or
     * the column is SQL NULL. The cursor is closed and the pooled statement released in finally,
     * even when reading throws.
     */
    public Long queryLongValue(String key) {
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        statement.bindString(1, key);
        WorkDatabase database = (WorkDatabase) primary;
        database.assertNotSuspendingTransaction();
        Long result = null;
        Cursor cursor = database.query(statement, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void onConnected() {
        // Passes the mk obtained from the client's q() to the rs in primary; a DeadObjectException
        // from that call is sent to the rs's c instead.
        try {
            ((rs) primary).b((mk) ((nd_2) ((client.ClientHolder) secondary).client).q());
            return;
        } catch (DeadObjectException e) {
            ((rs) primary).c(e);
            return;
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // The cause code is carried in the message, for example "onConnectionSuspended: 2", and
        // reported through the same rs error path as a DeadObjectException.
        RuntimeException error = new RuntimeException("onConnectionSuspended: " + cause);
        ((rs) primary).c(error);
    }

    /**
     * Tag 0: inserts through the PreferenceDao inside a Room transaction. setTransactionSuccessful
     * is reached only if insert returns normally, so an exception makes endTransaction roll the
     * insert back.
     */
    public void insertEntity(PreferenceEntity entity) {
        WorkDatabase database = (WorkDatabase) primary;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((PreferenceDao) secondary).insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void onAdFailedToLoad(bp error) {
        sm listener = (sm) primary;
        String canonicalName;
        int code;
        RemoteException failure;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            canonicalName = ((com.google.android.gms.ads.mediation.MediationAdapter) secondary).getClass().getCanonicalName();
            code = error.c;
        } catch (RemoteException e) {
            failure = e;
            adlog.AdLog.error("", failure);
            return;
        }
        String message = (String) error.b;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adlog.AdLog.debug(canonicalName + "failed to load mediation ad: ErrorCode = " + code + ". ErrorMessage = " + message + ". ErrorDomain = " + ((String) error.d));
            listener.F0(error.c());
            listener.f1(code, message);
            listener.B(code);
            return;
        } catch (RemoteException e) {
            failure = e;
        }
        adlog.AdLog.error("", failure);
    }

    @Override
    public void setAttribute(String name, Object value) {
        ((cz.msebera.android.httpclient.protocol.HttpContext) primary).setAttribute(name, value);
    }

    /** Tag 5: removes from the local context only, as Apache's DefaultedHttpContext does. */
    @Override
    public Object removeAttribute(String name) {
        return ((cz.msebera.android.httpclient.protocol.HttpContext) primary).removeAttribute(name);
    }

    /**
     * Applies the same bounds check as findChildView to a single view, with the fixed flag set
     * 24579, overwriting the shared v1_2 in secondary.
     */
    public boolean isSwipeable(View view) {
        s0_2 layoutManager = (s0_2) primary;
        int parentStart = layoutManager.e();
        int parentEnd = layoutManager.d();
        int childStart = layoutManager.c(view);
        int childEnd = layoutManager.b(view);
        v1_2 bounds = (v1_2) secondary;
        bounds.b = parentStart;
        bounds.c = parentEnd;
        bounds.d = childStart;
        bounds.e = childEnd;
        bounds.a = 24579;
        return bounds.a();
    }

    /**
     * Stores the listener in secondary before launching, replacing any earlier one, so only the
     * most recent listener is kept. Exceptions, including the one from a null primary after a
     * failed register, are printed and swallowed.
     */
    public void launch(Intent intent, ResultListener launcher) {
        try {
            secondary = launcher;
            ((ActivityResultLauncher) primary).launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        // Only tag 5 prints both contexts; every other tag falls back to Object.toString.
        switch (tag) {
            case 5: {
                return "[local: " + ((cz.msebera.android.httpclient.protocol.HttpContext) primary) + "defaults: " + ((cz.msebera.android.httpclient.protocol.HttpContext) secondary) + "]";
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError error) {
    }

    /**
     * Leaves both slots null; register and the tag-specific methods fill them later.
     */
    public EventBusRegistry(int kind, boolean flag) {
        tag = kind;
    }

    @Override
    public File a_5() {
        if ((File) primary == null) {
            primary = new File(((Context) secondary).getCacheDir(), "volley");
        }
        return (File) primary;
    }

    public EventBusRegistry(Context context) {
        tag = 21;
        secondary = context;
        primary = null;
    }

    /**
     * Tag 1: attaches a TextWatcherAdapter to the EditText and installs the shared
     * ChangeWatcherRegistry as its Editable factory. The registry is created once under
     * double-checked locking.
     */
    public EventBusRegistry(EditText editText) {
        tag = 1;
        primary = editText;
        TextWatcherAdapter watcher = new TextWatcherAdapter(editText);
        secondary = watcher;
        editText.addTextChangedListener(watcher);
        if (ChangeWatcherRegistry.instance == null) {
            Object lock;
            lock = ChangeWatcherRegistry.lock;
            synchronized (lock) {
                if (ChangeWatcherRegistry.instance == null) {
                    ChangeWatcherRegistry registry = new ChangeWatcherRegistry();
                    try {
                        // Passing false loads DynamicLayout$ChangeWatcher without running its
                        // static initialisers; any Throwable is ignored, leaving watcherClass
                        // unchanged while the registry is still published.
                        ChangeWatcherRegistry.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, ChangeWatcherRegistry.class.getClassLoader());
                    } catch (Throwable e) {
                    }
                    ChangeWatcherRegistry.instance = registry;
                }
            }
        }
        editText.setEditableFactory(ChangeWatcherRegistry.instance);
    }

    /**
     * Keeps the argument order in the slots, unlike the four-argument constructor above.
     */
    public EventBusRegistry(Object first, int kind, Object second) {
        tag = kind;
        primary = first;
        secondary = second;
    }

    /**
     * Tag 20 gets the vg0 and y5_2 that j needs; every other tag gets a ByteArrayOutputStream of
     * initial size 512 in primary and a DataOutputStream writing into it in secondary, so bytes
     * written through secondary are collected in primary.
     */
    public EventBusRegistry(int kind) {
        tag = kind;
        switch (kind) {
            case 20: {
                primary = new vg0();
                secondary = new y5_2();
                return;
            }
            default: {
                ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                primary = stream;
                secondary = new DataOutputStream(stream);
                return;
            }
        }
    }

    public EventBusRegistry(ConfigHolder config) {
        // Tag 4 keeps only the config; primary stays null.
        tag = 4;
        secondary = config;
    }

    /**
     * Tag 18: the flag starts false, so the first createExtractor call tries the lookup.
     */
    public EventBusRegistry(c0_2 factory) {
        tag = 18;
        primary = factory;
        secondary = new AtomicBoolean(false);
    }

    /**
     * Tag 22: primary starts as an empty HashMap and secondary keeps the eg.
     */
    public EventBusRegistry(eg holder) {
        tag = 22;
        secondary = holder;
        primary = new HashMap<>();
    }

    /**
     * Tag 25: keeps the gi in primary and the Drawable unwrapped from c() in secondary, which
     * stays null when c() returns null or throws. It then calls b, f, i and h once each, each in
     * its own try, so one RemoteException is logged without skipping the rest.
     */
    public EventBusRegistry(gi image) {
        tag = 25;
        primary = image;
        Drawable drawable = null;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            IObjectWrapper handle = image.c();
            if (handle != null) {
                drawable = (Drawable) ObjectWrapper.unwrap(handle);
            }
        } catch (RemoteException e) {
            adlog.AdLog.error("", e);
        }
        secondary = drawable;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((gi) primary).b();
        } catch (RemoteException e) {
            adlog.AdLog.error("", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((gi) primary).f();
        } catch (RemoteException e) {
            adlog.AdLog.error("", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((gi) primary).i();
        } catch (RemoteException e) {
            adlog.AdLog.error("", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((gi) primary).h();
        } catch (RemoteException e) {
            adlog.AdLog.error("", e);
        }
    }

    /**
     * Tag 28: builds providers around the pw component with sb1.b; mainProvider, wrappedProvider
     * and staticProvider are shared by the provider stored in primary and the one stored in
     * secondary, and only secondary's provider receives the name.
     */
    public EventBusRegistry(pw component, Context context, String name) {
        tag = 28;
        ub1 contextFactory = ub1.a(context);
        sb1 sharedProvider = component.k0_2;
        um0 composite = new um0(contextFactory, sharedProvider, component.l0);
        sb1 wrappedProvider = sb1.b(new xk0(sharedProvider, 5));
        sb1 staticProvider = sb1.b(a81.K);
        sb1 mainProvider = sb1.b(new yx(contextFactory, component.c, component.z, composite, wrappedProvider, staticProvider, 10));
        primary = sb1.b(new nl0(mainProvider, wrappedProvider, staticProvider, 1));
        ub1 nameFactory = ub1.b(name);
        secondary = sb1.b(new x70(nameFactory, mainProvider, contextFactory, wrappedProvider, staticProvider, component.j, component.B, component.x, 5));
    }

    /**
     * Tag 0: queryLongValue and insertEntity both use the WorkDatabase in primary and the
     * PreferenceDao built on it in secondary.
     */
    public EventBusRegistry(WorkDatabase database) {
        tag = 0;
        primary = database;
        secondary = new PreferenceDao(database, 1);
    }

    public EventBusRegistry(cz.msebera.android.httpclient.protocol.HttpContext local, cz.msebera.android.httpclient.protocol.HttpContext defaults) {
        tag = 5;
        // Args.notNull throws when local is null; defaults is stored as given.
        cz.msebera.android.httpclient.util.Args.notNull(local, "HTTP context");
        primary = local;
        secondary = defaults;
    }

    /**
     * Tag 6: one v1_2 per instance, reused by findChildView and isSwipeable, with its flag field
     * starting at 0.
     */
    public EventBusRegistry(s0_2 layoutManager) {
        tag = 6;
        primary = layoutManager;
        v1_2 bounds = new v1_2();
        bounds.a = 0;
        secondary = bounds;
    }

    /**
     * Tag 17. "Stickers" is the JSON key that onComplete reads.
     */
    public EventBusRegistry(Sticker_Selection selection) {
        tag = 17;
        secondary = selection;
        primary = "Stickers";
    }

    /**
     * Tag 7: secondary starts null, meaning no pending entries, so buildHeaderMap returns primary
     * unchanged until putEntry is called.
     */
    public EventBusRegistry(transport.AttributeMap attributes) {
        tag = 7;
        primary = attributes;
    }

    public EventBusRegistry(CancelHandle handle, ScheduledFuture future) {
        tag = 8;
        primary = handle;
        // checkNotNull throws for a null future after primary has already been set; cancelTask
        // needs both the handle and the future.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(future, "future");
        secondary = future;
    }
}
