/*
 * Bundles many unrelated callbacks and helpers behind one object, choosing what it does from an
 * int kind fixed at construction and an untyped value that each method casts to the payload it
 * needs. Consent state is kept as an EnumMap from ConsentType to AdsGlobals: it is parsed from a
 * string, rendered back by toString, and edited by the two setters. The sticker callbacks share
 * the editor screen's state through MainActivity's static views, effect indices and panels,
 * reached through a NavHostHolder payload whose ActivityWrapper holds the activity. Other roles
 * read bytes from an InputStream, start measurement sessions on a SessionController, react to
 * channel shutdown, and act as Rx and Firebase listeners. Only toString, onDataChange and
 * onCancelled branch on kind; every other method trusts that the payload matches.
 */
package app.holder;

import reader.AdEventDispatcher;
import reader.ByteStreamReader;

import app.measurement.service.AdsGlobals;
import app.measurement.service.ConsentType;
import app.measurement.service.EventLogger;
import app.measurement.service.EventLoggingService;
import app.measurement.service.LayoutSizeListener;
import app.measurement.service.LogEventTask;
import app.measurement.service.MeasurementClient;
import app.measurement.service.MeasurementLogger;
import app.measurement.service.SessionController;
import app.measurement.service.SessionPreferences;

import android.app.ActivityManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.airbnb.lottie.animation.keyframe.KeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;

import io.grpc.Attributes;
import io.grpc.Status;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Sharing_act;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.SplashScreenActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.SplashLinkListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.launguages.LanguageCardView;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.launguages.LanguageSelectorActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.ActivityWrapper;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerView;
import com.bumptech.glide.load.data.g_2;
import com.google.android.gms.internal.measurement.i6_2;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import animation.value.Animatable;

import ads.client.ItemLayoutBinding;

import cards.TemplateCardSource;

import eraser.listener.StepListener;

import channel.ChannelListener;
import channel.ManagedChannelState;
import channel.TransportListener;

import checks.Verify;


import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import enums.EnumSupport;

import hex.HexTable;

import items.ListItem;

import com.airbnb.lottie.value.Keyframe;

import util.LanguageCardClickListener;

import lifecycle.LifecycleCallback;

import metrics.Counter;

import app.tasks2.NavHostHolder;

import network.AdDataHolder;

import pool.PooledRequest;

import com.google.android.gms.common.internal.Preconditions;


import requests.RequestTreeNode;
import requests.ResultCallbackListener;


import templates.OfflineTemplateHolder;

import ui.TextHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.annotation.Annotation;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.Sticker;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerOperationListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.TextSticker;

/**
 * One instance serves one role, set by its constructor. Any method whose cast of value does not
 * match that payload throws ClassCastException. Methods that dereference a null value throw
 * NullPointerException, except the annotation-map queries and kind-26 toString, which treat null
 * as an empty map.
 */
public final class MultiTypeHolder implements ByteStreamReader, EventLogger, g_2, ValueEventListener, StickerOperationListener, Observer, Animatable, LifecycleCallback, TransportListener, ChannelListener, RequestTreeNode, Counter, TemplateCardSource, StepListener {

    public static volatile MultiTypeHolder instance;

    /**
     * Stores the given kind and payload as they are; mergeAnnotations uses this with kind 26 and a
     * HashMap of annotations.
     */
    public MultiTypeHolder(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * Returns second when first is null or holds a null or empty map, and returns first itself
     * when second is missing or empty. Only when both hold entries does it build a new kind-26
     * holder keyed by each annotation's annotationType(). Example: first {A:a1} and second {A:a2,
     * B:b} merge to {A:a1, B:b}.
     */
    public static MultiTypeHolder mergeAnnotations(MultiTypeHolder first, MultiTypeHolder second) {
        if (first != null) {
            HashMap firstMap = (HashMap) first.value;
            if (firstMap != null && !firstMap.isEmpty()) {
                if (second != null) {
                    HashMap secondMap = (HashMap) second.value;
                    if (secondMap != null && !secondMap.isEmpty()) {
                        HashMap merged = new HashMap();
                        // Second's annotations go in first so that first's, put afterwards,
                        // replace them when both carry the same annotation type.
                        for (Annotation annotation : (Collection<Annotation>) ((HashMap) second.value).values()) {
                            merged.put(annotation.annotationType(), annotation);
                        }
                        for (Annotation annotation : (Collection<Annotation>) ((HashMap) first.value).values()) {
                            merged.put(annotation.annotationType(), annotation);
                        }
                        first = new MultiTypeHolder(26, merged);
                    }
                }
                return first;
            }
        }
        return second;
    }

    private final void ignoreEvent(DatabaseError error) {
    }

    /**
     * Parses a consent string: a leading '1' followed by one code character per ConsentType, in
     * declaration order. Anything no longer than the type count, or not starting with '1', gives
     * an empty kind-2 map.
     */
    public static MultiTypeHolder fromConsentString(String str) {
        // The map starts empty and is filled only when the string passes the check below;
        // otherwise it is discarded.
        EnumMap enumMap = new EnumMap(ConsentType.class);
        // Reading starts at index 1, so the string must be longer than values().length to hold
        // the leading '1' plus one character per type.
        if (str.length() > ConsentType.values().length && str.charAt(0) == '1') {
            ConsentType[] values = ConsentType.values();
            int index = 1;
            // Walks the types in declaration order, so the i-th type reads the character at index
            // i. Characters past index values().length are never read. With two types, "1xy" reads
            // x for the first type and y for the second.
            for (ConsentType key : values) {
                int nextIndex = index + 1;
                char charAt = str.charAt(index);
                // A character that matches no AdsGlobals code leaves the type at UNSET rather than
                // failing.
                AdsGlobals value = AdsGlobals.UNSET;
                AdsGlobals[] sources = AdsGlobals.values();
                int length = sources.length;
                int position = 0;
                // Linear search over AdsGlobals; the first constant whose code equals the
                // character wins.
                while (true) {
                    if (position >= length) {
                        break;
                    }
                    AdsGlobals candidate = sources[position];
                    if (candidate.code == charAt) {
                        value = candidate;
                        break;
                    }
                    position++;
                }
                enumMap.put(key, value);
                index = nextIndex;
            }
            // The EnumMap constructor copies these entries into a fresh map, so this local map is
            // not shared with the holder.
            return new MultiTypeHolder(enumMap);
        }
        // A malformed or too-short string yields a kind-2 holder whose map has no entries;
        // toString then writes UNSET's code for every type.
        return new MultiTypeHolder(2);
    }

    @Override
    public int readFully(int i, byte[] buffer) throws IOException {
        int offset = 0;
        int read = 0;
        while (offset < i) {
            read = ((InputStream) this.value).read(buffer, offset, i - offset);
            if (read == -1) {
                break;
            }
            offset += read;
        }
        // read stays 0 when the loop did not run, so a zero-length request returns 0 instead of
        // throwing.
        if (offset != 0 || read != -1) {
            return offset;
        }
        throw new AdEventDispatcher();
    }

    @Override
    public KeyframeAnimation createValue() {
        List list = (List) this.value;
        if (((Keyframe) list.get(0)).isStatic()) {
            return new PointKeyframeAnimation(list);
        }
        return new PathKeyframeAnimation(list);
    }

    @Override
    public void J() {
    }

    /**
     * Selects the branch in toString, onDataChange and onCancelled. Constructors use 2 for
     * consent, 3 for a measurement client, 14 for a copied config map, 17 for a request pool, 18
     * for a counter and 26 for merged annotations. Kind 10 and the others come from the
     * two-argument constructor.
     */
    public final int kind;
    /**
     * Payload whose type each method assumes by casting; it is left null only by the (int,
     * boolean) constructor.
     */
    public Object value;

    /**
     * Resets all language cards through setupLanguageCards("") first. Then it styles the clicked
     * card with stroke width 3 and the gradient background, so these settings are applied after
     * the reset. Last, it stores the card's code as the activity's selectedLang.
     */
    public void onLanguageSelected() {
        LanguageCardClickListener cardClickListener = (LanguageCardClickListener) this.value;
        LanguageSelectorActivity activity = cardClickListener.activity;
        int i = LanguageSelectorActivity.currentIndex;
        activity.setupLanguageCards("");
        activity.getClass();
        LanguageCardView languageCardView = cardClickListener.card;
        LanguageSelectorActivity.setCardStrokeWidth(languageCardView, 3);
        languageCardView.setBackgroundResource(R.drawable.button_gradient_top_bottom_15);
        activity.selectedLang = languageCardView.getLangCode();
        Log.d("LanguageSelectorActivity", "Language selected: " + activity.selectedLang);
    }

    @Override
    public boolean isStatic() {
        List list = (List) this.value;
        return list.size() == 1 && ((Keyframe) list.get(0)).isStatic();
    }

    @Override
    public Attributes identity(Attributes attributes) {
        return attributes;
    }

    /**
     * Picks the initial payload from kind: 2 gets an empty ConsentType EnumMap, 17 an empty
     * ArrayDeque that recycle fills, and 18 an AtomicLong at 0 for incrementCounter. Every other
     * kind gets an empty HashSet, which getUnmodifiableSet exposes.
     */
    public MultiTypeHolder(int i) {
        this.kind = i;
        switch (i) {
            case 2:
                this.value = new EnumMap(ConsentType.class);
                return;
            case 17:
                char[] hexDigits = HexTable.DIGITS;
                this.value = new ArrayDeque(0);
                return;
            case 18:
                this.value = new AtomicLong();
                return;
            default:
                this.value = new HashSet();
                return;
        }
    }

    /**
     * A null map answers false instead of throwing; keys are annotation classes.
     */
    public boolean containsClass(Class cls) {
        HashMap hashMap = (HashMap) this.value;
        if (hashMap == null) {
            return false;
        }
        return hashMap.containsKey(cls);
    }

    @Override
    public void onStickerAdded(Sticker sticker) {
        if (sticker instanceof TextSticker) {
            MainActivity activity = ((ActivityWrapper) ((NavHostHolder) this.value).payload).activity;
            TextSticker textSticker = (TextSticker) sticker;
            activity.textEditorB = textSticker;
        }
    }

    @Override
    public void onStickerSelected(Sticker sticker) {
        if (sticker instanceof TextSticker) {
            ActivityWrapper hostActivity = (ActivityWrapper) ((NavHostHolder) this.value).payload;
            TextSticker textSticker = (TextSticker) sticker;
            hostActivity.activity.textEditorB = textSticker;
        }
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        if (sticker instanceof TextSticker) {
            ActivityWrapper hostActivity = (ActivityWrapper) ((NavHostHolder) this.value).payload;
            TextSticker textSticker = (TextSticker) sticker;
            hostActivity.activity.textEditorB = textSticker;
        }
        // Both effect indices go back to 0 so no effect stays selected after a sticker change.
        MainActivity.selectedEffect = 0;
        MainActivity.lastEffect = 0;
        // Each sticker view may be null, so each is checked before deselect() and clearing its
        // handlingSticker.
        StickerView stickerView = MainActivity.secondaryStickerView;
        if (stickerView != null) {
            stickerView.deselect();
            MainActivity.secondaryStickerView.handlingSticker = null;
        }
        StickerView stickerView2 = MainActivity.currentStickerView;
        if (stickerView2 != null) {
            stickerView2.deselect();
            MainActivity.currentStickerView.handlingSticker = null;
        }
        // Collapses the background panel and its related option layouts only if the background
        // panel is currently shown.
        if (((ActivityWrapper) ((NavHostHolder) this.value).payload).activity.backgroundPanel.getVisibility() == View.VISIBLE) {
            ActivityWrapper hostActivity2 = (ActivityWrapper) ((NavHostHolder) this.value).payload;
            hostActivity2.activity.backgroundPanel.setVisibility(View.INVISIBLE);
            hostActivity2.activity.opacityLayout.setVisibility(View.INVISIBLE);
            MainActivity.colorRecyclerView.setVisibility(View.GONE);
            hostActivity2.activity.fontLayout.setVisibility(View.GONE);
            hostActivity2.activity.stickerLayout.setVisibility(View.GONE);
            hostActivity2.activity.flipLayout.setVisibility(View.GONE);
            hostActivity2.activity.effectsPanel.setVisibility(View.GONE);
        }
        // editLayout being INVISIBLE marks the text tools as closed. This branch fades out the
        // header, shows the three tool rows and panels, hides the main menu and bottom bars, and
        // sets the title to the add-text string.
        if (((ActivityWrapper) ((NavHostHolder) this.value).payload).activity.editLayout.getVisibility() == View.INVISIBLE) {
            MainActivity.headerLayout.startAnimation(AnimationUtils.loadAnimation(((ActivityWrapper) ((NavHostHolder) this.value).payload).activity, R.anim.fadeout));
            MainActivity.headerLayout.setVisibility(View.GONE);
            ActivityWrapper hostActivity3 = (ActivityWrapper) ((NavHostHolder) this.value).payload;
            hostActivity3.activity.editLayout.setVisibility(View.VISIBLE);
            hostActivity3.activity.toolsRow1.setVisibility(View.VISIBLE);
            hostActivity3.activity.toolsRow3.setVisibility(View.VISIBLE);
            hostActivity3.activity.toolsRow2.setVisibility(View.VISIBLE);
            hostActivity3.activity.editPanel.setVisibility(View.VISIBLE);
            hostActivity3.activity.colorLayout.setVisibility(View.VISIBLE);
            MainActivity.mainMenuLayout.setVisibility(View.GONE);
            MainActivity.bottomToolsLayout.setVisibility(View.GONE);
            // -1 is MATCH_PARENT for both sides, and rule 2 is RelativeLayout.ABOVE. The canvas
            // therefore fills the space above colorLayout, which has just been made visible.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
            layoutParams.addRule(2, ((ActivityWrapper) ((NavHostHolder) this.value).payload).activity.colorLayout.getId());
            MainActivity.canvasContainer.setLayoutParams(layoutParams);
            TextHelper.setString(hostActivity3.activity, R.string.addtxt, MainActivity.titleText);
        }
    }

    /**
     * Unlike onStickerDeleted, this always shows the bottom bars and resizes the canvas, even when the
     * text tools panel is already open.
     */
    @Override
    public void onStickerMoved(Sticker sticker) {
        if (sticker instanceof TextSticker) {
            MainActivity activity = ((ActivityWrapper) ((NavHostHolder) this.value).payload).activity;
            TextSticker textSticker = (TextSticker) sticker;
            activity.textEditorB = textSticker;
        }
        // Same reset as onStickerDeleted: effect indices to 0, then both sticker views deselected
        // when present.
        MainActivity.selectedEffect = 0;
        MainActivity.lastEffect = 0;
        StickerView stickerView = MainActivity.secondaryStickerView;
        if (stickerView != null) {
            stickerView.deselect();
            MainActivity.secondaryStickerView.handlingSticker = null;
        }
        StickerView stickerView2 = MainActivity.currentStickerView;
        if (stickerView2 != null) {
            stickerView2.deselect();
            MainActivity.currentStickerView.handlingSticker = null;
        }
        ((ActivityWrapper) ((NavHostHolder) this.value).payload).activity.colorLayout.setVisibility(View.VISIBLE);
        ActivityWrapper hostActivity = (ActivityWrapper) ((NavHostHolder) this.value).payload;
        hostActivity.activity.editPanel.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        layoutParams.addRule(2, hostActivity.activity.colorLayout.getId());
        MainActivity.canvasContainer.setLayoutParams(layoutParams);
        // The background panel group is collapsed on its own test, before and independent of the
        // text-tools check below.
        if (hostActivity.activity.backgroundPanel.getVisibility() == View.VISIBLE) {
            ActivityWrapper hostActivity2 = (ActivityWrapper) ((NavHostHolder) this.value).payload;
            hostActivity2.activity.backgroundPanel.setVisibility(View.INVISIBLE);
            hostActivity2.activity.opacityLayout.setVisibility(View.INVISIBLE);
            MainActivity.colorRecyclerView.setVisibility(View.GONE);
            hostActivity2.activity.fontLayout.setVisibility(View.GONE);
            hostActivity2.activity.stickerLayout.setVisibility(View.GONE);
            hostActivity2.activity.flipLayout.setVisibility(View.GONE);
            hostActivity2.activity.effectsPanel.setVisibility(View.GONE);
        }
        // hostActivity3 and hostActivity4 point to the same wrapper as hostActivity; the steps
        // match the open-tools branch in onStickerDeleted.
        if (hostActivity.activity.editLayout.getVisibility() == View.INVISIBLE) {
            ActivityWrapper hostActivity3 = hostActivity;
            MainActivity.headerLayout.startAnimation(AnimationUtils.loadAnimation(hostActivity3.activity, R.anim.fadeout));
            MainActivity.headerLayout.setVisibility(View.GONE);
            ActivityWrapper hostActivity4 = hostActivity3;
            hostActivity4.activity.editLayout.setVisibility(View.VISIBLE);
            hostActivity4.activity.toolsRow1.setVisibility(View.VISIBLE);
            hostActivity4.activity.toolsRow3.setVisibility(View.VISIBLE);
            hostActivity4.activity.toolsRow2.setVisibility(View.VISIBLE);
            hostActivity4.activity.editPanel.setVisibility(View.VISIBLE);
            hostActivity4.activity.colorLayout.setVisibility(View.VISIBLE);
            MainActivity.mainMenuLayout.setVisibility(View.GONE);
            MainActivity.bottomToolsLayout.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-1, -1);
            layoutParams2.addRule(2, hostActivity4.activity.colorLayout.getId());
            MainActivity.canvasContainer.setLayoutParams(layoutParams2);
            TextHelper.setString(hostActivity4.activity, R.string.addtxt, MainActivity.titleText);
        }
    }

    @Override
    public void onStickerTouched(Sticker sticker) {
        if (sticker instanceof TextSticker) {
            ActivityWrapper hostActivity = (ActivityWrapper) ((NavHostHolder) this.value).payload;
            TextSticker textSticker = (TextSticker) sticker;
            hostActivity.activity.textEditorB = textSticker;
        }
        MainActivity.selectedEffect = 0;
        MainActivity.lastEffect = 0;
        StickerView stickerView = MainActivity.secondaryStickerView;
        if (stickerView != null) {
            stickerView.deselect();
            MainActivity.secondaryStickerView.handlingSticker = null;
        }
        if (((ActivityWrapper) ((NavHostHolder) this.value).payload).activity.backgroundPanel.getVisibility() == View.VISIBLE) {
            ActivityWrapper hostActivity2 = (ActivityWrapper) ((NavHostHolder) this.value).payload;
            hostActivity2.activity.backgroundPanel.setVisibility(View.INVISIBLE);
            hostActivity2.activity.opacityLayout.setVisibility(View.INVISIBLE);
            MainActivity.colorRecyclerView.setVisibility(View.GONE);
            hostActivity2.activity.fontLayout.setVisibility(View.GONE);
            hostActivity2.activity.stickerLayout.setVisibility(View.GONE);
            hostActivity2.activity.flipLayout.setVisibility(View.GONE);
            hostActivity2.activity.effectsPanel.setVisibility(View.GONE);
        }
        if (((ActivityWrapper) ((NavHostHolder) this.value).payload).activity.editLayout.getVisibility() == View.INVISIBLE) {
            MainActivity.headerLayout.startAnimation(AnimationUtils.loadAnimation(((ActivityWrapper) ((NavHostHolder) this.value).payload).activity, R.anim.fadeout));
            MainActivity.headerLayout.setVisibility(View.GONE);
            ActivityWrapper hostActivity3 = (ActivityWrapper) ((NavHostHolder) this.value).payload;
            hostActivity3.activity.editLayout.setVisibility(View.VISIBLE);
            hostActivity3.activity.toolsRow1.setVisibility(View.VISIBLE);
            hostActivity3.activity.toolsRow3.setVisibility(View.VISIBLE);
            hostActivity3.activity.toolsRow2.setVisibility(View.VISIBLE);
            hostActivity3.activity.editPanel.setVisibility(View.VISIBLE);
            hostActivity3.activity.colorLayout.setVisibility(View.VISIBLE);
            MainActivity.mainMenuLayout.setVisibility(View.GONE);
            MainActivity.bottomToolsLayout.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
            layoutParams.addRule(2, ((ActivityWrapper) ((NavHostHolder) this.value).payload).activity.colorLayout.getId());
            MainActivity.canvasContainer.setLayoutParams(layoutParams);
            TextHelper.setString(hostActivity3.activity, R.string.addtxt, MainActivity.titleText);
        }
    }

    /**
     * Sets kind only and leaves value null. Only the methods that null-check the map, and kind-26
     * toString, can run on such an instance.
     */
    public MultiTypeHolder(int i, boolean flag) {
        this.kind = i;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null client, so a kind-3 holder
     * always has a payload.
     */
    public MultiTypeHolder(MeasurementClient client) {
        this.kind = 3;
        Preconditions.checkNotNull(client);
        this.value = client;
    }

    /**
     * The map read from the argument is copied into a new HashMap and wrapped read-only. Later
     * changes to the source map do not show here, and writes through value throw
     * UnsupportedOperationException.
     */
    public MultiTypeHolder(com.bumptech.glide.h config) {
        this.kind = 14;
        this.value = Collections.unmodifiableMap(new HashMap(config.a));
    }

    /**
     * Copies the entries into a new ConsentType EnumMap, so setters on this holder never alter the
     * caller's map.
     */
    public MultiTypeHolder(EnumMap enumMap) {
        this.kind = 2;
        EnumMap enumMap2 = new EnumMap(ConsentType.class);
        this.value = enumMap2;
        enumMap2.putAll(enumMap);
    }

    /**
     * Maps the scheme's ordinal to a default port: 0 gives 443 and 1 gives 80. Any other ordinal
     * throws AssertionError with a message built from the scheme followed by " not handled".
     */
    public int getPort() {
        AdDataHolder adDataHolder = (AdDataHolder) this.value;
        int ordinal = EnumSupport.ordinal(adDataHolder.scheme);
        if (ordinal == 0) {
            return 443;
        }
        if (ordinal == 1) {
            return 80;
        }
        throw new AssertionError(i6_2.p(adDataHolder.scheme).concat(" not handled"));
    }

    @Override
    public List getKeyframes() {
        return (List) this.value;
    }

    /**
     * Locks on the set only while creating the wrapper. The result is a read-only view, not a
     * copy, so later changes to the set show through it, and reading it does not take the lock.
     */
    public Set getUnmodifiableSet() {
        Set unmodifiableSet;
        synchronized (((HashSet) this.value)) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) this.value);
        }
        return unmodifiableSet;
    }

    @Override
    public boolean containsAnyClass(Class[] classes) {
        if ((HashMap) this.value != null) {
            for (Class cls : classes) {
                if (((HashMap) this.value).containsKey(cls)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Annotation getAnnotation(Class cls) {
        // A null map gives null; otherwise the lookup is by the annotation class used as key in
        // mergeAnnotations.
        HashMap hashMap = (HashMap) this.value;
        if (hashMap == null) {
            return null;
        }
        return (Annotation) hashMap.get(cls);
    }

    @Override
    public int size() {
        // A null map counts as empty.
        HashMap hashMap = (HashMap) this.value;
        if (hashMap == null) {
            return 0;
        }
        return hashMap.size();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                StringBuilder sb = new StringBuilder();
                sb.append("1");
                ConsentType[] values = ConsentType.values();
                int length = values.length;
                int i = 0;
                while (i < length) {
                    ConsentType key = values[i];
                    AdsGlobals globals = (AdsGlobals) ((EnumMap) this.value).get(key);
                    if (globals == null) {
                        globals = AdsGlobals.UNSET;
                    }
                    sb.append(globals.code);
                    i++;
                }
                return sb.toString();
            case 24:
                // Kind 24 appends the payload's own string form after Object's default text.
                return super.toString() + "{fragment=" + ((ResultCallbackListener) this.value) + "}";
            case 26:
                HashMap hashMap = (HashMap) this.value;
                if (hashMap == null) {
                    // Kind 26 renders a null map as "[null]" instead of throwing.
                    return "[null]";
                }
                return hashMap.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Translates an integer code to a source and always overwrites the type's entry. -30 gives
     * TCF, -20 and 0 both give API, -10 gives MANIFEST and 30 gives INITIALIZATION. Any other
     * value, such as 15, stores UNSET.
     */
    public void setConsentFromCode(ConsentType type, int i) {
        AdsGlobals globals = AdsGlobals.UNSET;
        if (i == -30) {
            globals = AdsGlobals.TCF;
        } else if (i == -20) {
            globals = AdsGlobals.API;
        } else if (i == -10) {
            globals = AdsGlobals.MANIFEST;
        } else if (i == 0) {
            globals = AdsGlobals.API;
        } else if (i == 30) {
            globals = AdsGlobals.INITIALIZATION;
        }
        ((EnumMap) this.value).put(type, globals);
    }

    public void setConsent(ConsentType type, AdsGlobals source) {
        ((EnumMap) this.value).put(type, source);
    }

    /**
     * Must run on the worker thread of an initialized controller. The expiry check runs before
     * sessionTimestamp is overwritten with time, so it still sees the stored timestamp. A session
     * starts when the flag is set, whether it was set now or left set by checkForeground.
     */
    public void onSessionTick(boolean flag, long time) {
        SessionController controller = (SessionController) this.value;
        controller.checkOnWorkerThread();
        controller.checkInitialized();
        if (controller.preferences().isSessionExpired(time)) {
            controller.preferences().startNewSession.set(true);
            ((LayoutSizeListener) controller.service).sessionTracker().reset();
        }
        controller.preferences().sessionTimestamp.set(time);
        if (controller.preferences().startNewSession.get()) {
            startSession(time);
        }
    }

    /**
     * True only when the appId is null or empty and the logger reports level 3 as loggable; either
     * condition alone gives false.
     */
    public boolean isAppIdMissingAndEnabled() {
        LayoutSizeListener service = (LayoutSizeListener) this.value;
        if (TextUtils.isEmpty(service.appId)) {
            MeasurementLogger logger = service.logger;
            LayoutSizeListener.ensureInitialized(logger);
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the wall clock itself instead of taking a time argument. After an expiry it always
     * sets the new-session flag, but it starts the session at once only when the process
     * importance is 100, IMPORTANCE_FOREGROUND. Otherwise the flag waits for the next
     * onSessionTick.
     */
    public void checkForeground() {
        SessionController controller = (SessionController) this.value;
        controller.checkOnWorkerThread();
        SessionPreferences preferences = controller.preferences();
        LayoutSizeListener service = (LayoutSizeListener) controller.service;
        service.clock.getClass();
        if (preferences.isSessionExpired(System.currentTimeMillis())) {
            controller.preferences().startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                controller.logger().verbose.log("Detected application was in foreground");
                service.clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Does nothing when the service is disabled, so the new-session flag stays set for a later
     * call. The session id is time in whole seconds: 12345678 ms gives 12345. It is written as the
     * "_sid" user property and into preferences, and clearing startNewSession afterwards stops
     * onSessionTick from starting the session again.
     */
    public void startSession(long time) {
        SessionController controller = (SessionController) this.value;
        controller.checkOnWorkerThread();
        LayoutSizeListener service = (LayoutSizeListener) controller.service;
        if (service.isEnabled()) {
            controller.preferences().sessionTimestamp.set(time);
            service.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // SystemClock.elapsedRealtime() goes only into this log line; the session data uses
            // the caller's time.
            controller.logger().verbose.log(Long.valueOf(elapsedRealtime), "Session started, time");
            long seconds = time / 1000;
            Long sessionId = Long.valueOf(seconds);
            controller.recorder().setUserProperty(time, sessionId, "auto", "_sid");
            controller.preferences().sessionId.set(seconds);
            controller.preferences().startNewSession.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", seconds);
            // The "_s" event carries the same seconds value as "_sid", so the event and the user
            // property agree.
            controller.recorder().logEvent(time, bundle, "auto", "_s");
            String rollouts = controller.preferences().featureRollouts.read();
            // The "_ssr" event is logged only when the stored rollout string is non-empty,
            // carrying it as "_ffr".
            if (!TextUtils.isEmpty(rollouts)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", rollouts);
                controller.recorder().logEvent(time, bundle2, "auto", "_ssr");
            }
        }
    }

    @Override
    public void onChannelShutdown(Status status) {
        Verify.checkState("Channel must have been shut down", ((ManagedChannelState) this.value).shutdownFlag.get());
    }

    @Override
    public void onEmptyAreaTouched() {
        if (MainActivity.primaryStickerView != null) {
            NavHostHolder holder = (NavHostHolder) this.value;
            int visibility = ((ActivityWrapper) holder.payload).activity.colorLayout.getVisibility();
            ActivityWrapper hostActivity = (ActivityWrapper) holder.payload;
            if (visibility == 0) {
                hostActivity.activity.colorLayout.setVisibility(View.INVISIBLE);
            } else if (hostActivity.activity.editPanel.getVisibility() == View.VISIBLE) {
                hostActivity.activity.editPanel.setVisibility(View.INVISIBLE);
            }
            if (hostActivity.activity.editLayout.getVisibility() == View.VISIBLE) {
                hostActivity.activity.editLayout.setVisibility(View.INVISIBLE);
                hostActivity.activity.toolsRow1.setVisibility(View.GONE);
                hostActivity.activity.toolsRow3.setVisibility(View.GONE);
                hostActivity.activity.toolsRow2.setVisibility(View.GONE);
                MainActivity.mainMenuLayout.setVisibility(View.VISIBLE);
                MainActivity.bottomToolsLayout.setVisibility(View.VISIBLE);
                TextHelper.setString(hostActivity.activity, R.string.background_changer, MainActivity.titleText);
                MainActivity.headerLayout.startAnimation(AnimationUtils.loadAnimation(hostActivity.activity, R.anim.fadein));
                MainActivity.headerLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStatusChanged(int i, Status status) {
        ((OfflineTemplateHolder) this.value).delegate().onStatusChanged(i, status);
    }

    @Override
    public Object z() {
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    /**
     * Synchronized because callers on several threads may return requests to the same deque.
     * Clearing model and callback first keeps a pooled request from holding on to its last model
     * and listener.
     */
    public synchronized void recycle(PooledRequest request) {
        request.model = null;
        request.callback = null;
        ((ArrayDeque) this.value).offer(request);
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void shutdownChannel() {
        ManagedChannelState channel = (ManagedChannelState) this.value;
        Verify.checkState("Channel must have been shut down", channel.shutdownFlag.get());
        channel.terminated = true;
        channel.cancelIdleTimer(false);
        ManagedChannelState.shutdownSubchannels(channel);
        ManagedChannelState.checkTermination(channel);
    }

    @Override
    public void onAdded(ItemLayoutBinding itemLayoutBinding) {
        ((OfflineTemplateHolder) this.value).delegate().onAdded(itemLayoutBinding);
    }

    @Override
    public void onRemoved(ItemLayoutBinding itemLayoutBinding) {
        ((OfflineTemplateHolder) this.value).delegate().onRemoved(itemLayoutBinding);
    }

    @Override
    public void onSelectionCleared() {
        if (MainActivity.secondaryStickerView != null) {
            MainActivity.secondaryStickerView.deselect();
            MainActivity.secondaryStickerView.handlingSticker = null;
        }
        if (MainActivity.currentStickerView != null) {
            MainActivity.currentStickerView.deselect();
            MainActivity.currentStickerView.handlingSticker = null;
        }
        MainActivity.selectedEffect = 0;
        MainActivity.lastEffect = 0;
    }

    @Override
    public void onStickerZoomed(Sticker sticker) {
        MainActivity.selectedEffect = 0;
        MainActivity.lastEffect = 0;
        if (sticker instanceof TextSticker) {
            MainActivity mainActivity = ((ActivityWrapper) ((NavHostHolder) this.value).payload).activity;
            TextSticker textSticker = (TextSticker) sticker;
            mainActivity.textEditorB = textSticker;
            ((ActivityWrapper) ((NavHostHolder) this.value).payload).activity.defaultTypeface = textSticker.textPaint.getTypeface();
            ActivityWrapper hostActivity = (ActivityWrapper) ((NavHostHolder) this.value).payload;
            hostActivity.activity.textColor = hostActivity.activity.textEditorB.textPaint.getColor();
        }
        StickerView stickerView = MainActivity.secondaryStickerView;
        if (stickerView != null) {
            stickerView.deselect();
            MainActivity.secondaryStickerView.handlingSticker = null;
        }
        StickerView stickerView2 = MainActivity.currentStickerView;
        if (stickerView2 != null) {
            stickerView2.deselect();
            MainActivity.currentStickerView.handlingSticker = null;
        }
        // Only when the text tools are closed does this open them. It also hides bgPanel with its
        // tab, search and bottom layouts, and the background panel group. When the tools are
        // already open, neither group is touched.
        if (((ActivityWrapper) ((NavHostHolder) this.value).payload).activity.editLayout.getVisibility() == View.INVISIBLE) {
            MainActivity.headerLayout.startAnimation(AnimationUtils.loadAnimation(((ActivityWrapper) ((NavHostHolder) this.value).payload).activity, R.anim.fadeout));
            MainActivity.headerLayout.setVisibility(View.GONE);
            ActivityWrapper hostActivity2 = (ActivityWrapper) ((NavHostHolder) this.value).payload;
            hostActivity2.activity.editLayout.setVisibility(View.VISIBLE);
            hostActivity2.activity.toolsRow1.setVisibility(View.VISIBLE);
            hostActivity2.activity.toolsRow3.setVisibility(View.VISIBLE);
            hostActivity2.activity.toolsRow2.setVisibility(View.VISIBLE);
            hostActivity2.activity.colorLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
            layoutParams.addRule(2, hostActivity2.activity.colorLayout.getId());
            MainActivity.canvasContainer.setLayoutParams(layoutParams);
            hostActivity2.activity.editPanel.setVisibility(View.VISIBLE);
            MainActivity.mainMenuLayout.setVisibility(View.GONE);
            MainActivity.bottomToolsLayout.setVisibility(View.GONE);
            TextHelper.setString(hostActivity2.activity, R.string.addtxt, MainActivity.titleText);
            if (MainActivity.bgPanel.getVisibility() == View.VISIBLE) {
                MainActivity.bgPanel.setVisibility(View.GONE);
                MainActivity.bgTabLayout.setVisibility(View.GONE);
                MainActivity.bgSearchLayout.setVisibility(View.GONE);
                MainActivity.bgTabBottomLayout.setVisibility(View.GONE);
            }
            if (hostActivity2.activity.backgroundPanel.getVisibility() == View.VISIBLE) {
                hostActivity2.activity.backgroundPanel.setVisibility(View.INVISIBLE);
                hostActivity2.activity.opacityLayout.setVisibility(View.INVISIBLE);
                MainActivity.colorRecyclerView.setVisibility(View.GONE);
                hostActivity2.activity.fontLayout.setVisibility(View.GONE);
                hostActivity2.activity.stickerLayout.setVisibility(View.GONE);
                hostActivity2.activity.flipLayout.setVisibility(View.GONE);
                hostActivity2.activity.effectsPanel.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setEnabled(boolean inUse) {
        ManagedChannelState channel = (ManagedChannelState) this.value;
        channel.inUseTracker.update(channel.transport, inUse);
    }

    @Override
    public ListItem getItem(int i) {
        return ((OfflineTemplateHolder) this.value).delegate().getItem(i);
    }

    @Override
    public long skipBytes(long total) throws IOException {
        if (total < 0) {
            return 0;
        }
        long remaining = total;
        while (remaining > 0) {
            InputStream stream = (InputStream) this.value;
            long skipped = stream.skip(remaining);
            if (skipped > 0) {
                remaining -= skipped;
            } else if (stream.read() == -1) {
                break;
            } else {
                remaining--;
            }
        }
        return total - remaining;
    }

    @Override
    public short readShort() throws IOException {
        int read = ((InputStream) this.value).read();
        if (read != -1) {
            return (short) read;
        }
        throw new AdEventDispatcher();
    }

    @Override
    public int readUnsignedShort() throws IOException {
        // Java evaluates the left operand first, so the first byte read is the high byte. Bytes
        // 0x12 then 0x34 give 0x1234, which is 4660.
        return (readShort() << 8) | readShort();
    }

    @Override
    public void logEvent(String appId, String eventName, Bundle bundle) {
        if (TextUtils.isEmpty(appId)) {
            LayoutSizeListener service = ((EventLoggingService) this.value).service;
            if (service != null) {
                MeasurementLogger logger = service.logger;
                LayoutSizeListener.ensureInitialized(logger);
                logger.warning.log(eventName, "AppId not known when logging event");
                return;
            }
            return;
        }
        ((EventLoggingService) this.value).scheduler().post(new LogEventTask(this, appId, eventName, bundle));
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onNext(Object obj) {
    }

    @Override
    public void onComplete() {
        Sharing_act sharingAct = (Sharing_act) this.value;
        sharingAct.progressDialog.dismissProgressDialog();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Sharing_act sharingAct = (Sharing_act) this.value;
        sharingAct.progressDialog.showProgressDialog();
        sharingAct.progressDialog.setDialogText(sharingAct.getResources().getString(R.string.shareimagetoo));
    }

    @Override
    public void onProgress(int i, Status status) {
        ((OfflineTemplateHolder) this.value).delegate().onProgress(i, status);
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        switch (this.kind) {
            case 10:
                Long count = 0L;
                if (snapshot.exists()) {
                    count = (Long) snapshot.getValue(Long.class);
                }
                ((DatabaseReference) this.value).setValue(Long.valueOf(count.longValue() + 1));
                return;
            default:
                if (snapshot.exists() && snapshot.getValue() != null) {
                    SplashLinkListener splashLinkListener = (SplashLinkListener) this.value;
                    splashLinkListener.activity.linkData = snapshot.getValue().toString();
                    PrintStream printStream = System.out;
                    SplashScreenActivity splashActivity = splashLinkListener.activity;
                    printStream.println(splashActivity.linkType + " linkdataman6 " + splashActivity.linkData + " linkdata " + splashActivity.linkData);
                    splashLinkListener.latch.countDown();
                }
                return;
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        switch (this.kind) {
            case 10:
                return;
            default:
                PrintStream printStream = System.out;
                printStream.println(((SplashLinkListener) this.value).activity.linkType + " linkdataman7 " + ((SplashLinkListener) this.value).activity.linkData + " linkdata " + ((SplashLinkListener) this.value).activity.linkData);
                return;
        }
    }

    @Override
    public void onSelected(int i) {
        ((OfflineTemplateHolder) this.value).delegate().onSelected(i);
    }

    @Override
    public void incrementCounter() {
        ((AtomicLong) this.value).getAndAdd(1L);
    }
}
