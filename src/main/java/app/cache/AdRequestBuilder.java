/*
 * Acts as a multipurpose adapter: each instance keeps an int tag in type and one collaborator in
 * target, and each callback or helper casts target to the class its role needs, so a method only
 * works on an instance built with a matching target. Some methods switch on type to pick a
 * behaviour, such as 25 for window insets and 12 for the eraser view's progress dialog. Other
 * methods assume the target's kind outright and throw ClassCastException otherwise. Roles include
 * writing network cache files, building ViewModel keys, routing log messages to sinks, restoring
 * the main menu after sticker events, forwarding WebView support calls and lazily caching a
 * language map in target.
 */
package app.cache;

import app.gallery2.EventBusRegistry;
import app.holder2.ProxyHolder;
import app.measurement.service.AnalyticsHolder;
import app.measurement.service.CacheContextHolder;
import app.measurement.service.EventHandler;
import app.measurement.service.EventLogger;
import app.measurement.service.EventSink;
import app.measurement.service.EventTypeMap;
import app.measurement.service.LoadState;
import app.measurement.service.LoadStateParser;
import app.measurement.service.RequestCallback;
import app.measurement.service.ResultHandler;
import app.tasks2.NavHostHolder;
import app.ui.ViewStateListener;
import app.ui.ViewUpdateListener;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.ActivityWrapper;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.TagsActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.erasing.EraserActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerView;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import eraser.listener.EraserView;

import callbacks.ViewCallback;

import inject.InstanceProvider;

import fragments.FragmentCallback;
import requests.ResultCallbackListener;

import insets.InsetsListener;


import handles.Disposable;

import encoding.Base64Decoder;

import ads.client.AdRequestState;

import ui.TextHelper;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.Sticker;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerOperationListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.TextSticker;

import crypto.PasswordHasher;

import io.reactivex.Observer;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.common.internal.Preconditions;

import util.TypeUtils;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

/**
 * Implements many unrelated listener interfaces so one object can be registered wherever any of
 * them is expected; which interface methods make sense depends entirely on what target holds.
 */
public final class AdRequestBuilder implements EventHandler, ResultHandler,
        InstanceProvider, StickerOperationListener, ValueEventListener, Observer,
        OnCompleteListener, ViewCallback, ViewUpdateListener, ViewStateListener,
        FragmentCallback, OnApplyWindowInsetsListener, Disposable {

    /**
     * Behaviour tag set by the constructors (7 for the singleton, 1 from fromSymbol, 5 for
     * ViewModel holders, 11, 19 and 29 by specific constructors, otherwise the caller's value) and
     * read by the switches in onApplyWindowInsets, onComplete, onSubscribe and toString.
     */
    public int type;
    /**
     * Collaborator whose runtime class must match whichever method is called; it is mutable, being
     * cleared by next and filled lazily by getLanguageMap.
     */
    public Object target;

    public AdRequestBuilder(int i) {
        type = i;
    }

    public static String buildCacheFileName(String cacheKey, CacheKey cacheStrategy, boolean isTemp) {
        StringBuilder sb = new StringBuilder("lottie_cache_");
        sb.append(cacheKey.replaceAll("\\W+", ""));
        String extension = cacheStrategy.extension;
        sb.append(isTemp ? ".temp" + extension : extension);
        return sb.toString();
    }

    public static AdRequestBuilder instance;

    /**
     * Lazily creates one type 7 instance with no target and returns that same object on later
     * calls.
     */
    public static AdRequestBuilder getInstance() {
        if (instance == null) {
            int instanceType = 7;
            AdRequestBuilder created = new AdRequestBuilder(instanceType);
            instance = created;
        }
        return instance;
    }

    /**
     * Hands out the stored InputStream once: target is cleared after reading, so a second call
     * returns null and this object no longer references the stream.
     */
    @Override
    public InputStream next() {
        InputStream inputStream = (InputStream) target;
        target = null;
        return inputStream;
    }

    private void reportError(Throwable th) {
    }

    private void reportFailure(Throwable th) {
    }

    private void acceptValue(Object obj) {
    }

    private void acceptResult(Object obj) {
    }

    /**
     * Builds a type 1 instance whose target is the resulting LoadState. Null, empty or
     * multi-character input never reaches the parser; for example "A" is passed to
     * LoadStateParser.fromChar('A'), while "AB" becomes UNINITIALIZED directly.
     */
    public static AdRequestBuilder fromSymbol(String event) {
        LoadState state;
        // Only a single-character symbol maps to a state.
        if (TextUtils.isEmpty(event) || event.length() > 1) {
            state = LoadState.UNINITIALIZED;
        } else {
            char symbol = event.charAt(0);
            state = LoadStateParser.fromChar(symbol);
        }

        int kind = 1;

        AdRequestBuilder builder;
        builder = new AdRequestBuilder(kind, state);

        return builder;
    }

    /**
     * Copies the whole stream into the temporary-named file in the network cache directory and
     * returns that file, still under its .temp name. An existing file with the same name is
     * overwritten, and both streams are closed on every path, including when a read or write
     * throws.
     */
    public File saveToCache(String cacheKey, InputStream inputStream, CacheKey cacheStrategy) throws IOException {
        String fileName = buildCacheFileName(cacheKey, cacheStrategy, true);
        // getNetworkCacheDir also creates the directory, which FileOutputStream needs before it
        // can open the file.
        File tempFile = new File(getNetworkCacheDir(), fileName);
        try {
            OutputStream fos = new FileOutputStream(tempFile);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    // -1 marks end of stream; any other count writes exactly that many bytes from
                    // the start of the 1024-byte buffer.
                    if (read == -1) {
                        break;
                    }
                    fos.write(buffer, 0, read);
                }
                fos.flush();
            } finally {
                fos.close();
            }
        } finally {
            // The caller's stream is closed here even on success, so it cannot be read again after
            // this call.
            inputStream.close();
        }
        return tempFile;
    }

    /**
     * Needs a ProxyHolder target, as made by the type 5 constructors. The key comes from the
     * Kotlin qualified name, so com.x.MyModel gives
     * androidx.lifecycle.ViewModelProvider.DefaultKey:com.x.MyModel; each class therefore maps to
     * one key, and repeated calls ask the holder for the same entry.
     */
    public ViewModel getViewModel(Class cls) {
        KClass classRef = JvmClassMappingKt.getKotlinClass(cls);
        // Kotlin's qualified name: mapped names for primitives and their arrays, "kotlin.Array" for
        // other arrays, the canonical name otherwise, and null for anonymous and local classes.
        String str = classRef.getQualifiedName();

        if (str == null) {
            // Rejected because without a qualified name there is no key to store the model under.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }

        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(str);
        return ((ProxyHolder) target).getViewModel(classRef, key);
    }

    /**
     * Works only with a null or empty appId; any other appId throws before logging. Otherwise it
     * records an _err event with origin auto, the given bundle, both flags true and the current
     * wall-clock time in milliseconds. The target cast happens first, so a wrong target fails even
     * for a non-empty appId.
     */
    @Override
    public void logErrorEvent(String appId, String eventName, Bundle bundle) {
        boolean empty = TextUtils.isEmpty(appId);
        EventLogger logger = (EventLogger) target;
        if (!empty) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        logger.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    /**
     * Type 25 copies the bottom, left and right system insets into the InsetsListener and has it
     * update its margins; every other type treats target as an AppBarLayout. Both branches return
     * the insets unchanged, so nothing is consumed here.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsHolder) {
        switch (type) {
            case 25: {
                int bottom = insetsHolder.getSystemWindowInsetBottom();
                InsetsListener insetsListener = (InsetsListener) target;
                insetsListener.bottomInset = bottom;
                insetsListener.leftInset = insetsHolder.getSystemWindowInsetLeft();
                insetsListener.rightInset = insetsHolder.getSystemWindowInsetRight();
                insetsListener.updateMargins();
                return insetsHolder;
            }

            default: {
                AppBarLayout appBarLayout = (AppBarLayout) target;
                WindowInsetsCompat newInsets;
                // An app bar that does not fit system windows stores null, so incoming insets are
                // ignored for it.
                if (appBarLayout.getFitsSystemWindows()) {
                    newInsets = insetsHolder;
                } else {
                    newInsets = null;
                }

                // Objects.equals copes with the null case, and relayout is requested only when the
                // stored insets actually change rather than on every dispatch.
                if (!Objects.equals(appBarLayout.lastInsets, newInsets)) {
                    appBarLayout.lastInsets = newInsets;
                    // Drawing stays on only when a status bar foreground exists and the top inset
                    // is positive; for example a top inset of 0 sets willNotDraw to true.
                    appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                }
                return insetsHolder;
            }
        }
    }

    /**
     * Does nothing unless MainActivity.secondaryStickerView is set. Otherwise it hides the colour
     * layout if it is visible, or else the edit panel. Then, if the edit layout is open, it closes
     * that layout and its three tool rows and brings back the main menu (sliding up), the bottom
     * tools, the title text and the header (fading in).
     */
    @Override
    public void onEmptyAreaTouched() {
        if (MainActivity.secondaryStickerView != null) {
            NavHostHolder holder = (NavHostHolder) target;
            int visibility = ((ActivityWrapper) holder.payload).activity.colorLayout.getVisibility();
            ActivityWrapper wrapper = (ActivityWrapper) holder.payload;
            // 0 equals View.VISIBLE; because this is an else-if, the edit panel stays as it is
            // whenever the colour layout was the one hidden.
            if (visibility == 0) {
                wrapper.activity.colorLayout.setVisibility(View.INVISIBLE);
            } else if (wrapper.activity.editPanel.getVisibility() == View.VISIBLE) {
                wrapper.activity.editPanel.setVisibility(View.INVISIBLE);
            }
            if (wrapper.activity.editLayout.getVisibility() == View.VISIBLE) {
                wrapper.activity.editLayout.setVisibility(View.INVISIBLE);
                wrapper.activity.toolsRow1.setVisibility(View.GONE);
                wrapper.activity.toolsRow3.setVisibility(View.GONE);
                wrapper.activity.toolsRow2.setVisibility(View.GONE);
                MainActivity.mainMenuLayout.startAnimation(AnimationUtils.loadAnimation(wrapper.activity, R.anim.slide_up));
                MainActivity.mainMenuLayout.setVisibility(View.VISIBLE);
                MainActivity.bottomToolsLayout.setVisibility(View.VISIBLE);
                TextView titleTextView = MainActivity.titleText;
                TextHelper.setString(wrapper.activity, R.string.background_changer, titleTextView);
                MainActivity.headerLayout.startAnimation(AnimationUtils.loadAnimation(wrapper.activity, R.anim.fadein));
                MainActivity.headerLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Needs a CacheContextHolder target and returns the lottie_network_cache folder under the
     * context's cache directory. A plain file sitting on that path is deleted first so mkdirs can
     * create the directory in its place.
     */
    public File getNetworkCacheDir() {
        CacheContextHolder holder = (CacheContextHolder) target;

        File file = new File(holder.context.getCacheDir(), "lottie_network_cache");

        boolean bool = file.isFile();
        if (bool) {
            file.delete();
        }

        bool = file.exists();
        if (!bool) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Type 12 dismisses the dialog that onSubscribe showed, redraws the eraser view and clears its
     * processing flag; any other type hides the EraserActivity loading layout. For type 12 the
     * dialog field must still hold the dialog from onSubscribe.
     */
    @Override
    public void onComplete() {
        switch (type) {

            case 12:
                EraserView eraserFragment = (EraserView) target;
                eraserFragment.progressDialog.dismiss();
                // Cleared once dismissed, so a second completion for type 12 would hit a null
                // dialog.
                eraserFragment.progressDialog = null;
                eraserFragment.invalidate();
                eraserFragment.processing = false;
                return;

            default:
                ((EraserActivity) target).loadingLayout.setVisibility(View.GONE);
                return;

        }

    }

    /**
     * General form: the caller supplies both the tag and the matching target.
     */
    public AdRequestBuilder(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Type 29: the derived result becomes target, with 5000 passed as derive's last argument. The
     * four inputs are decoded in argument order before derive runs, and the checked exceptions
     * come from that derivation.
     */
    public AdRequestBuilder(String first, String second, String third, String fourth) throws NoSuchAlgorithmException, InvalidKeySpecException {
        type = 29;
        // Each input is Base64 text; the decoded values are handed to the hasher.
        target = PasswordHasher.derive(Base64Decoder.decode(first), Base64Decoder.decode(second),
                Base64Decoder.decode(third), Base64Decoder.decode(fourth), 5000);
    }

    /**
     * Type 19: target is a fresh AdRequestState whose testDevices list starts with one fixed
     * identifier, which storeAdExtras may remove again.
     */
    public AdRequestBuilder() {
        type = 19;
        AdRequestState state = new AdRequestState();
        target = state;
        state.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
    }

    /**
     * Delegates with empty creation extras.
     */
    public AdRequestBuilder(ViewModelStore store, ViewModelProvider.Factory factory) {
        this(store, factory, CreationExtras.Empty.INSTANCE);
    }

    /**
     * Type 5: wraps store, factory and extras in the ProxyHolder that getViewModel expects.
     */
    public AdRequestBuilder(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras defaultCreationExtras) {
        type = 5;
        ProxyHolder proxyHolder = new ProxyHolder(store, factory, defaultCreationExtras);
        target = proxyHolder;
    }

    /**
     * Uses the owner's own default factory and extras when it provides them, and otherwise
     * NewInstanceFactory with empty extras; the store always comes from the owner.
     */
    public AdRequestBuilder(ViewModelStoreOwner owner) {
        this(owner.getViewModelStore(),
                owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : ViewModelProvider.NewInstanceFactory.getInstance(),
                owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
    }

    /**
     * Only text stickers are recorded, as textEditorB on the activity inside the NavHostHolder's
     * ActivityWrapper payload; other stickers leave the field unchanged.
     */
    @Override
    public void onStickerAdded(Sticker sticker) {

        if (sticker instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) sticker;
            Object payload = ((NavHostHolder) target).payload;
            MainActivity mainActivity = ((ActivityWrapper) payload).activity;
            mainActivity.textEditorB = textSticker;
        }

    }

    /**
     * Forwards directly to the factory interface held in target.
     */
    @Override
    public String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();

    }

    @Override
    public void onCancelled(DatabaseError resourceData) {


    }

    /**
     * Type 24 appends the target to the default string; every other type uses Object's form.
     */
    @Override
    public String toString() {
        switch (type) {
            case 24:
                return super.toString() + "{fragment=" + (ResultCallbackListener) target + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Records a text sticker, deselects both static sticker views and detaches their listeners,
     * then runs the same panel reset as onEmptyAreaTouched but without the main menu slide
     * animation and without the secondary view check.
     */
    @Override
    public void onStickerZoomed(Sticker sticker) {
        boolean isText = sticker instanceof TextSticker;
        NavHostHolder holder = (NavHostHolder) target;
        if (isText) {
            ((ActivityWrapper) holder.payload).activity.textEditorB = (TextSticker) sticker;
        }

        // Each static view is handled on its own, and either may be null.
        StickerView stickerView = MainActivity.primaryStickerView;
        if (stickerView != null) {
            stickerView.deselect();
            MainActivity.primaryStickerView.operationListener = null;
        }

        StickerView stickerView2 = MainActivity.currentStickerView;
        if (stickerView2 != null) {
            stickerView2.deselect();
            MainActivity.currentStickerView.operationListener = null;
        }

        int visibility = ((ActivityWrapper) holder.payload).activity.colorLayout.getVisibility();
        ActivityWrapper wrapper = (ActivityWrapper) holder.payload;
        if (visibility == 0) {
            wrapper.activity.colorLayout.setVisibility(View.INVISIBLE);
        } else if (wrapper.activity.editPanel.getVisibility() == View.VISIBLE) {
            wrapper.activity.editPanel.setVisibility(View.INVISIBLE);
        }

        if (wrapper.activity.editLayout.getVisibility() == View.VISIBLE) {
            wrapper.activity.editLayout.setVisibility(View.INVISIBLE);
            wrapper.activity.toolsRow1.setVisibility(View.GONE);
            wrapper.activity.toolsRow3.setVisibility(View.GONE);
            wrapper.activity.toolsRow2.setVisibility(View.GONE);
            MainActivity.mainMenuLayout.setVisibility(View.VISIBLE);
            MainActivity.bottomToolsLayout.setVisibility(View.VISIBLE);
            TextView titleTextView = MainActivity.titleText;
            TextHelper.setString(wrapper.activity, R.string.background_changer, titleTextView);
            MainActivity.headerLayout.startAnimation(AnimationUtils.loadAnimation(wrapper.activity, R.anim.fadein));
            MainActivity.headerLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Errors follow the completion path, so the dialog or loading layout is dismissed either way
     * and the Throwable itself is dropped.
     */
    @Override
    public void onError(Throwable th) {
        onComplete();
    }

    /**
     * Follows the same sequence as onStickerZoomed, including storing a text sticker in
     * textEditorB.
     */
    @Override
    public void onStickerDeleted(Sticker sticker) {
        boolean isText = sticker instanceof TextSticker;
        NavHostHolder holder = (NavHostHolder) target;
        if (isText) {
            ((ActivityWrapper) holder.payload).activity.textEditorB = (TextSticker) sticker;
        }

        StickerView stickerView = MainActivity.primaryStickerView;
        if (stickerView != null) {
            stickerView.deselect();
            MainActivity.primaryStickerView.operationListener = null;
        }

        StickerView stickerView2 = MainActivity.currentStickerView;
        if (stickerView2 != null) {
            stickerView2.deselect();
            MainActivity.currentStickerView.operationListener = null;
        }

        int visibility = ((ActivityWrapper) holder.payload).activity.colorLayout.getVisibility();
        ActivityWrapper wrapper = (ActivityWrapper) holder.payload;
        if (visibility == 0) {
            wrapper.activity.colorLayout.setVisibility(View.INVISIBLE);
        } else if (wrapper.activity.editPanel.getVisibility() == View.VISIBLE) {
            wrapper.activity.editPanel.setVisibility(View.INVISIBLE);
        }

        if (wrapper.activity.editLayout.getVisibility() == View.VISIBLE) {
            wrapper.activity.editLayout.setVisibility(View.INVISIBLE);
            wrapper.activity.toolsRow1.setVisibility(View.GONE);
            wrapper.activity.toolsRow3.setVisibility(View.GONE);
            wrapper.activity.toolsRow2.setVisibility(View.GONE);
            MainActivity.mainMenuLayout.setVisibility(View.VISIBLE);
            MainActivity.bottomToolsLayout.setVisibility(View.VISIBLE);
            TextView titleTextView = MainActivity.titleText;
            TextHelper.setString(wrapper.activity, R.string.background_changer, titleTextView);
            MainActivity.headerLayout.startAnimation(AnimationUtils.loadAnimation(wrapper.activity, R.anim.fadein));
            MainActivity.headerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Like onStickerZoomed, but both static sticker views keep their selection and listeners.
     */
    @Override
    public void onStickerTouched(Sticker sticker) {
        boolean isText = sticker instanceof TextSticker;
        NavHostHolder holder = (NavHostHolder) target;
        if (isText) {
            ((ActivityWrapper) holder.payload).activity.textEditorB = (TextSticker) sticker;
        }

        int visibility = ((ActivityWrapper) holder.payload).activity.colorLayout.getVisibility();
        ActivityWrapper wrapper = (ActivityWrapper) holder.payload;
        if (visibility == 0) {
            wrapper.activity.colorLayout.setVisibility(View.INVISIBLE);
        } else if (wrapper.activity.editPanel.getVisibility() == View.VISIBLE) {
            wrapper.activity.editPanel.setVisibility(View.INVISIBLE);
        }

        if (wrapper.activity.editLayout.getVisibility() == View.VISIBLE) {
            wrapper.activity.editLayout.setVisibility(View.INVISIBLE);
            wrapper.activity.toolsRow1.setVisibility(View.GONE);
            wrapper.activity.toolsRow3.setVisibility(View.GONE);
            wrapper.activity.toolsRow2.setVisibility(View.GONE);
            MainActivity.mainMenuLayout.setVisibility(View.VISIBLE);
            MainActivity.bottomToolsLayout.setVisibility(View.VISIBLE);
            TextView titleTextView = MainActivity.titleText;
            TextHelper.setString(wrapper.activity, R.string.background_changer, titleTextView);
            MainActivity.headerLayout.startAnimation(AnimationUtils.loadAnimation(wrapper.activity, R.anim.fadein));
            MainActivity.headerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only records a text sticker; no panels change.
     */
    @Override
    public void onStickerSelected(Sticker sticker) {
        if (sticker instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) sticker;
            Object payload = ((NavHostHolder) target).payload;
            MainActivity mainActivity = ((ActivityWrapper) payload).activity;

            mainActivity.textEditorB = textSticker;
        }
    }

    /**
     * Passes all five arguments unchanged to the RequestCallback in target.
     */
    @Override
    public void onNetworkResult(String url, int status, IOException iOException, byte[] data, Map headers) {
        ((RequestCallback) target).onRequestComplete(url, status, iOException, data, headers);
    }

    /**
     * Performs only the deselection step of the other sticker callbacks and leaves the panels as
     * they are.
     */
    @Override
    public void onSelectionCleared() {
        StickerView stickerView;
        StickerView stickerView2;

        stickerView = MainActivity.primaryStickerView;
        if (stickerView != null) {
            stickerView.deselect();
            stickerView = MainActivity.primaryStickerView;

            stickerView.operationListener = null;
        }


        stickerView2 = MainActivity.currentStickerView;
        if (stickerView2 != null) {
            stickerView2.deselect();
            stickerView2 = MainActivity.currentStickerView;

            stickerView2.operationListener = null;
        }

    }

    /**
     * Follows the same sequence as onStickerZoomed.
     */
    @Override
    public void onStickerMoved(Sticker sticker) {
        boolean isText = sticker instanceof TextSticker;
        NavHostHolder holder = (NavHostHolder) target;
        if (isText) {
            ((ActivityWrapper) holder.payload).activity.textEditorB = (TextSticker) sticker;
        }

        StickerView stickerView = MainActivity.primaryStickerView;
        if (stickerView != null) {
            stickerView.deselect();
            MainActivity.primaryStickerView.operationListener = null;
        }

        StickerView stickerView2 = MainActivity.currentStickerView;
        if (stickerView2 != null) {
            stickerView2.deselect();
            MainActivity.currentStickerView.operationListener = null;
        }

        int visibility = ((ActivityWrapper) holder.payload).activity.colorLayout.getVisibility();
        ActivityWrapper wrapper = (ActivityWrapper) holder.payload;
        if (visibility == 0) {
            wrapper.activity.colorLayout.setVisibility(View.INVISIBLE);
        } else if (wrapper.activity.editPanel.getVisibility() == View.VISIBLE) {
            wrapper.activity.editPanel.setVisibility(View.INVISIBLE);
        }

        if (wrapper.activity.editLayout.getVisibility() == View.VISIBLE) {
            wrapper.activity.editLayout.setVisibility(View.INVISIBLE);
            wrapper.activity.toolsRow1.setVisibility(View.GONE);
            wrapper.activity.toolsRow3.setVisibility(View.GONE);
            wrapper.activity.toolsRow2.setVisibility(View.GONE);
            MainActivity.mainMenuLayout.setVisibility(View.VISIBLE);
            MainActivity.bottomToolsLayout.setVisibility(View.VISIBLE);
            TextView titleTextView = MainActivity.titleText;
            TextHelper.setString(wrapper.activity, R.string.background_changer, titleTextView);
            MainActivity.headerLayout.startAnimation(AnimationUtils.loadAnimation(wrapper.activity, R.anim.fadein));
            MainActivity.headerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNext(Object obj) {
    }

    /**
     * Stores the bundle in networkExtras under AdMobAdapter's class name, replacing any earlier
     * bundle for that key. When the bundle's _emulatorLiveAds flag is true, the identifier added
     * by the no-argument constructor is removed from testDevices. The bundle must not be null,
     * since getBoolean is called on it.
     */
    public void storeAdExtras(Bundle bundle) {
        AdRequestState state = (AdRequestState) this.target;
        Class cls = AdMobAdapter.class;
        String name = cls.getName();
        state.networkExtras.putBundle(name, bundle);
        // cls is always AdMobAdapter.class here, so the class comparison holds and the live-ads
        // flag alone decides.
        if (AdMobAdapter.class.equals(cls) && bundle.getBoolean("_emulatorLiveAds")) {
            String str = "B3EEABB8EE11C2BE770B684D95219ECB";

            state.testDevices.remove(str);
        }
    }

    /**
     * Chooses a sink from the mapped level: 1 gives debug, 4 gives verbose, 2 and 3 give error and
     * warning variants, and anything else gives info. For 2 and 3, fromService takes precedence
     * over local; for example index 2 with fromService false and local false goes to remoteError.
     * The args size then picks the overload: 1, 2 and 3 use the matching one, while 0 or more than
     * 3 logs only the message and drops the arguments.
     */
    public void logMessage(int level, String message, List args, boolean fromService, boolean local) {
        // The table is indexed by TypeUtils.ordinal(level) rather than by level itself.
        int levelIndex = EventTypeMap.levelMap[TypeUtils.ordinal(level)];
        AnalyticsHolder holder = (AnalyticsHolder) target;
        EventSink sink;
        switch (levelIndex) {
            case 1:
                sink = holder.logs().debug;
                break;
            case 2:
                if (fromService) {
                    sink = holder.logs().serviceError;
                    break;
                }
                if (!local) {
                    sink = holder.logs().remoteError;
                    break;
                }
                sink = holder.logs().error;
                break;
            case 3:
                if (fromService) {
                    sink = holder.logs().serviceWarning;
                    break;
                }
                if (!local) {
                    sink = holder.logs().remoteWarning;
                    break;
                }
                sink = holder.logs().warning;
                break;
            case 4:
                sink = holder.logs().verbose;
                break;
            default:
                sink = holder.logs().info;
                break;
        }
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    sink.log(message);
                    return;
                }
                sink.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            // The overloads take arguments in different orders: one or two arguments come before
            // the message, and three come after it.
            sink.logWithTwoArgs(args.get(0), args.get(1), message);
            return;
        }
        sink.logWithArg(args.get(0), message);
    }

    /**
     * Type 12 builds and shows a progress dialog on the eraser view with the processing string
     * plus "..."; other types show the EraserActivity loading layout. onComplete and onError undo
     * either one.
     */
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable subscription) {
        switch (type) {
            case 12: {
                EraserView eraserFragment = (EraserView) target;
                Context context = eraserFragment.getContext();

                eraserFragment.progressDialog = new ProgressDialog(context);
                eraserFragment.progressDialog.setMessage(eraserFragment.hostActivity.getResources().getString(R.string.processing) + "...");
                // With cancel disabled, Back cannot dismiss the dialog, so only onComplete or
                // onError closes it.
                eraserFragment.progressDialog.setCancelable(false);
                eraserFragment.progressDialog.show();
                return;
            }
            default:
                ((EraserActivity) target).loadingLayout.setVisibility(View.VISIBLE);
                return;
        }
    }

    /**
     * Counts the latch down once per completed task whatever its outcome, and a waiter is released
     * when the count reaches zero.
     */
    @Override
    public void onComplete(Task signal) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Gets a Context from another provider held in target and returns its package name; a null
     * name throws instead of being returned.
     */
    @Override
    public Object get() {
        String packageName = ((Context) ((InstanceProvider) this.target).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    /**
     * Asks the factory for a provider object and converts it into the
     * WebViewProviderBoundaryInterface type through castToSuppLibClass.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));

    }

    /**
     * Same conversion as createWebView, applied to the factory's statics object.
     */
    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());

    }

    /**
     * Sets TagsActivity.searchText to the value's string form only when the snapshot exists and
     * holds a non-null value. Any exception is printed and swallowed, so the previous text stays
     * in place.
     */
    @Override
    public void onDataChange(DataSnapshot multiTypeHolder) {
        try {
            if (multiTypeHolder.exists() && multiTypeHolder.getValue() != null) {
                ((TagsActivity) target).searchText = multiTypeHolder.getValue().toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On the first call target is null, so the JSON under language_data in the language_data_prefs
     * preferences is parsed with Gson and cached in target; later calls skip preferences. Returns
     * the nested map for languageKey, or null when no data is stored, parsing failed or the key is
     * absent. The value must itself be a JSON object, or the cast fails.
     */
    public Map getLanguageMap(Context context, String languageKey) {
        Map map = (Map) this.target;
        Map missing = null;
        if (map == null) {
            // Parse and preference errors are swallowed and leave target null, so the next call
            // reads the preferences again.
            try {
                String json = context.getSharedPreferences("language_data_prefs", 0).getString("language_data", null);

                if (json != null) {
                    Gson gson = new Gson();
                    this.target = (Map) gson.fromJson(json, Map.class);
                }
            } catch (Exception ignored) {
            }
        }

        Map languages = (Map) this.target;
        return languages != null ? (Map) languages.get(languageKey) : missing;
    }

    /**
     * Type 11: rejects a null EditText before creating the EventBusRegistry that becomes target.
     */
    public AdRequestBuilder(EditText editText) {
        type = 11;
        Preconditions.checkNotNull(editText, "editText cannot be null");

        target = new EventBusRegistry(editText);
    }

}
