/*
 * Gathers unrelated callbacks and utilities in one class so a single instance can serve as a
 * Firebase value listener, RxJava error consumer, SHA-256 digest factory, sticker touch handler,
 * item filter, module version source or node resolver. Its only state is mode, and only test reads
 * it. The static helpers clamp a buffer-pool size, open an HTTP GET connection and delete text
 * around the cursor without splitting glyph spans, while applyElevation syncs a rounded card
 * background with its CardView and recomputes the shadow padding.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.view.MotionEvent;
import android.view.inputmethod.InputConnection;

import androidx.cardview.widget.CardView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Consumer;

import buffers.ByteStore;
import cards.CardHolder;
import factories.ObjectFactory;
import filters.ItemPredicate;
import http.ConnectionHandle;
import items.FilterItem;
import listeners.CompletionListener;
import modules.ModuleVersions;
import modules.VersionSource;
import nodes.Node;
import nodes.NodeContext;
import pools.BufferPool;
import shapes.RoundedDrawable;
import shapes.ShadowPadding;
import spans.GlyphSpan;
import sticker.BaseEditorView;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.Sticker;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerIconEvent;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerOperationListener;
import touch.StickerTouchHandler;
import tree.NodeResolver;
import v4.DigestHolder;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerView;

import java.io.IOException;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public final class MultiCallbackHelper implements ValueEventListener, CompletionListener, StickerIconEvent, ItemPredicate, VersionSource, StickerTouchHandler, ObjectFactory, Consumer, NodeResolver {
    /**
     * 11 filters items by their enabled flag; any other value lets every item through.
     */
    public final int mode;

    public MultiCallbackHelper(int mode) {
        this.mode = mode;
    }

    /**
     * Always mode 12, so test accepts everything; the toString call makes a null argument fail
     * here with NullPointerException.
     */
    public MultiCallbackHelper(Serializable serializable) {
        this.mode = 12;
        serializable.toString();
    }

    public static BufferPool createBufferPool(int size) {
        // The requested size is clamped to 4096..1048576, so 100 becomes 4096, 2,000,000 becomes
        // 1048576 and 65536 stays as it is.
        return new BufferPool(new ByteStore(), Math.min(1048576, Math.max(4096, size)));
    }

    /**
     * connect() runs before the handle is built, so a malformed URL or unreachable host throws
     * IOException here rather than later; the caller owns the open connection.
     */
    public static ConnectionHandle openGetConnection(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new ConnectionHandle(1, connection);
    }

    // Deletes text around a collapsed selection, widening the range so that glyph spans are removed whole.
    public static boolean deleteSurroundingText(InputConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        boolean deleted = false;
        // Null arguments or negative lengths return false without touching the text.
        if (editable != null && connection != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // Only a collapsed cursor is handled; a selected range, or no selection at all,
            // returns false.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int length;
                // In this branch the lengths count code points, so a surrogate pair counts as one
                // unit and is never split.
                if (inCodePoints) {
                    int max = Math.max(beforeLength, 0);
                    int length1 = editable.length();
                    findStart: {
                        // The backward scan ends with selectionStart at the new range start, or -1
                        // if the cursor lies outside the text or the scan meets an unpaired
                        // surrogate.
                        if (selectionStart >= 0 && length1 >= selectionStart && max >= 0) {
                            scanBackward: while (true) {
                                int pendingSurrogate = 0;
                                while (true) {
                                    if (max == 0) {
                                        break findStart;
                                    }
                                    // Running past the start clamps to 0, unless half a pair is
                                    // pending, which makes the range invalid.
                                    if (--selectionStart < 0) {
                                        if (pendingSurrogate != 0) {
                                            break scanBackward;
                                        }
                                        selectionStart = 0;
                                        break findStart;
                                    }
                                    char charAt = editable.charAt(selectionStart);
                                    // A low surrogate found one step earlier must be preceded by a
                                    // high surrogate, and together they use up one unit of max.
                                    // Example: a pair at indices 1 and 2, cursor at 3,
                                    // beforeLength 1: index 2 sets pendingSurrogate, index 1
                                    // completes the pair, max reaches 0 and the start is 1.
                                    if (pendingSurrogate != 0) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break scanBackward;
                                        }
                                        max--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        max--;
                                        continue;
                                    }
                                    // A high surrogate met with no low half after it is unpaired,
                                    // so the range is invalid.
                                    if (Character.isHighSurrogate(charAt)) {
                                        break scanBackward;
                                    }
                                    pendingSurrogate = 1;
                                }
                            }
                        }
                        selectionStart = -1;
                    }
                    // The forward scan mirrors the backward one but reuses length as the range
                    // end; reaching the end of text just stops there, since length already holds
                    // editable.length().
                    int max1 = Math.max(afterLength, 0);
                    length = editable.length();
                    findEnd: {
                        if (selectionEnd >= 0 && length >= selectionEnd && max1 >= 0) {
                            scanForward: while (true) {
                                int pendingSurrogate = 0;
                                while (true) {
                                    if (max1 == 0) {
                                        length = selectionEnd;
                                        break findEnd;
                                    }
                                    if (selectionEnd >= length) {
                                        if (pendingSurrogate != 0) {
                                            break scanForward;
                                        }
                                        break findEnd;
                                    }
                                    char charAt = editable.charAt(selectionEnd);
                                    // After a high surrogate, the next char must be its low half
                                    // for the pair to count as one unit.
                                    if (pendingSurrogate != 0) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break scanForward;
                                        }
                                        max1--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        max1--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(charAt)) {
                                        break scanForward;
                                    }
                                    selectionEnd++;
                                    pendingSurrogate = 1;
                                }
                            }
                        }
                        length = -1;
                    }
                    // Either scan failing aborts the whole deletion with false.
                    if (selectionStart == -1 || length == -1) {
                        return deleted;
                    }
                } else {
                    // Here lengths count UTF-16 chars and are clamped to the text, so cursor 2
                    // with beforeLength 5 gives start 0.
                    selectionStart = Math.max(selectionStart - beforeLength, 0);
                    length = Math.min(selectionEnd + afterLength, editable.length());
                }
                // Deletion happens only when a GlyphSpan overlaps the range; with none, the text
                // is left alone and false is returned.
                GlyphSpan[] spans = editable.getSpans(selectionStart, length, GlyphSpan.class);
                if (spans != null && spans.length > 0) {
                    for (GlyphSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // Each overlapping span widens the range to include it whole: a range of 5
                        // to 6 with a span of 3 to 7 deletes 3 to 7.
                        selectionStart = Math.min(spanStart, selectionStart);
                        length = Math.max(spanEnd, length);
                    }
                    int max = Math.max(selectionStart, 0);
                    int min = Math.min(length, editable.length());
                    // The batch edit makes the deletion reach the input method as one change.
                    connection.beginBatchEdit();
                    editable.delete(max, min);
                    connection.endBatchEdit();
                    deleted = true;
                }
            }
        }
        return deleted;
    }

    @Override
    public final void accept(Object throwable) {
        // As an RxJava error consumer, the throwable is wrapped in OnErrorNotImplementedException
        // before being passed on.
        Throwable th = (Throwable) throwable;
        com.bumptech.glide.e_2.q(new OnErrorNotImplementedException(th));
    }

    @Override
    public final Object create() {
        try {
            // Every Java platform must provide SHA-256, so the catch only turns a checked
            // exception into an unchecked one.
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final int getLocalVersion(Context context, String str) {
        return ModuleVersions.versionOf(context, str);
    }

    @Override
    public final Node resolve(NodeContext context, Node node, boolean flag) {
        // Returns null whatever the arguments.
        return null;
    }

    @Override
    public final int getRemoteVersion(Context context, String str, boolean flag) {
        return ModuleVersions.versionOf(context, str, flag);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 11:
                return ((FilterItem) obj).enabled;
            default:
                return true;
        }
    }

    @Override
    public final void onDataChange(DataSnapshot configResponse) {
        // An absent node or null value returns early, so the stored key is never replaced with
        // nothing; otherwise the value's string form is stored.
        if (!configResponse.exists() || configResponse.getValue() == null) {
            return;
        }
        MyApplication.getInstance().set_nature_image_cx_key(configResponse.getValue().toString());
    }

    @Override
    public final void onTouchDown(BaseEditorView stickerView, MotionEvent event) {
    }

    @Override
    public final void onTouchUp(BaseEditorView stickerView, MotionEvent event) {
        if (stickerView.getOnStickerOperationListener() != null) {
            try {
                StickerOperationListener listener = stickerView.getOnStickerOperationListener();
                stickerView.getCurrentSticker();
                listener.getClass();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public final void onTouchMove(BaseEditorView stickerView, MotionEvent event) {
        try {
            // Move events drive the sticker transform; any exception is printed so touch handling
            // keeps running.
            stickerView.transformSticker(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void applyElevation(CardHolder cardHolder, float elevation) {
        RoundedDrawable background = (RoundedDrawable) (Drawable) cardHolder.background;
        CardView cardView = (CardView) cardHolder.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // The elevation is kept in the background's padding field, and bounds are recomputed and
        // redrawn only when it or either CardView flag has changed, so repeated calls with the
        // same values do no work.
        if (elevation != background.padding || background.useCompatPadding != useCompatPadding || background.preventCornerOverlap != preventCornerOverlap) {
            background.padding = elevation;
            background.useCompatPadding = useCompatPadding;
            background.preventCornerOverlap = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // Without compat padding the card reserves no shadow space; with it, padding comes from
        // the stored elevation and corner radius, is rounded up so a computed 2.3 becomes 3, and
        // is applied equally to left and right and to top and bottom.
        if (!cardView.getUseCompatPadding()) {
            cardHolder.setShadowPadding(0, 0, 0, 0);
        } else {
            RoundedDrawable current = (RoundedDrawable) (Drawable) cardHolder.background;
            float padding = current.padding;
            float radius = current.radius;
            int horizontal = (int) Math.ceil(ShadowPadding.horizontalPadding(padding, radius, cardView.getPreventCornerOverlap()));
            int vertical = (int) Math.ceil(ShadowPadding.verticalPadding(padding, radius, cardView.getPreventCornerOverlap()));
            cardHolder.setShadowPadding(horizontal, vertical, horizontal, vertical);
        }
    }

    @Override
    public final void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public final void onActionUp(StickerView stickerView, MotionEvent event) {
        try {
            Sticker sticker = stickerView.handlingSticker;
            ArrayList arrayList = stickerView.stickers;
            // The handled sticker is removed, reported to the listener, cleared as the handled
            // sticker and the view redrawn; if it is not in the list, such as when none is
            // handled, nothing changes.
            if (arrayList.contains(sticker)) {
                arrayList.remove(sticker);
                StickerOperationListener listener = stickerView.operationListener;
                if (listener != null) {
                    listener.onStickerDeleted(sticker);
                }
                if (stickerView.handlingSticker == sticker) {
                    stickerView.handlingSticker = null;
                }
                stickerView.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A cancelled or failed read is ignored, leaving whatever key was stored as it is.
     */
    @Override
    public final void onCancelled(DatabaseError configError) {
    }

    // Kind 1 is the background pager's page-change listener. It holds no state, so there is
    // nothing for its page callbacks to update.

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
