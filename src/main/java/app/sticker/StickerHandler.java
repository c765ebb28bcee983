/*
 * Collects unrelated callback implementations in one class: sticker touch handling, a database
 * listener, profile-install logging, SQLite helper creation, module version comparison and HTTP
 * content-length detection. The class holds no fields, so each method depends only on its
 * arguments and on statics it reaches, such as the application singleton. onActionMove relies on
 * the StickerView having recorded its down matrix, midpoint, distance and rotation beforehand.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Path;
import android.util.Log;
import android.view.MotionEvent;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MyApplication;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerView;
import com.google.android.gms.internal.ads.s_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import collections.ListFactory;

import components.ComponentFactory;

import constraints.ConstraintState;
import modules.VersionSource;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import diagnostics.InstallDiagnostics;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HeaderElement;
import cz.msebera.android.httpclient.HttpMessage;
import cz.msebera.android.httpclient.ParseException;
import cz.msebera.android.httpclient.ProtocolException;
import cz.msebera.android.httpclient.entity.ContentLengthStrategy;
import cz.msebera.android.httpclient.util.Args;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerIconEvent;

import tasks.CompletionListener;

import java.io.Serializable;
import java.util.ArrayList;


import templates.ItemTemplateHolder;
import templates.TemplateItem;

import ads.client.ItemLayoutBinding;

import items.ItemState;

import cards.TemplateCardSource;

import styles.StateReader;

import touch.TouchIconListener;

import touchview.TouchTarget;

public final  class StickerHandler implements CompletionListener, ValueEventListener, ListFactory, ItemTemplateHolder, StateReader, TemplateCardSource, StickerIconEvent, ConstraintState, TouchIconListener, InstallDiagnostics, ComponentFactory, ContentLengthStrategy, SupportSQLiteOpenHelper.Factory {

    /**
     * Returns a new Path holding a single straight segment from the start point to the stop point,
     * with no closing line.
     */
    public static Path linePath(float startX, float startY, float stopX, float stopY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(stopX, stopY);
        return path;
    }

    @Override
    public void onDataChange(DataSnapshot holder) {
        // Only a non-null value is passed on, as its toString form, so a missing node makes no
        // call on the application.
        if (holder.exists() && holder.getValue() != null) {
            MyApplication.getInstance()
                    .set_unsplash_access_key(holder.getValue().toString());
        }
    }

    @Override
    public  void onActionUp(StickerView sticker, MotionEvent event) {
        try {
            // Reports the current sticker to the view's listener, if one is set; any exception is
            // printed and swallowed so the touch sequence continues.
            if (sticker.getOnStickerOperationListener() != null) {
                sticker.getOnStickerOperationListener().onStickerTouched(sticker.getCurrentSticker());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActionDown(StickerView sticker, MotionEvent event) {}

    @Override
    public  void logCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public boolean isEnabled(Object o) {
        return ((ItemState) o).enabled;
    }

    @Override
    public  SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // Passes every configuration field straight through to a new FrameworkSQLiteOpenHelper on
        // each call; nothing is cached.
        return new FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }

    @Override
    public void onCancelled(DatabaseError responseData) {}

    @Override
    public Object newList() {
        return new ArrayList();
    }

    @Override
    public  void logInstallResult(int i, Serializable data) {
        // Codes 1 to 5 are matched by the outer switch, and 6, 7, 8, 10 and 11 by the inner one;
        // any other code logs an empty message.
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            default:
                switch (i) {
                    case 10:
                        str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    case 6:
                        str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        str = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        str = "RESULT_PARSE_EXCEPTION";
                        break;
                    default:
                        str = "";
                        break;
                }
        }
        // Codes 6, 7 and 8 are logged at error level with data cast to Throwable, so for those
        // codes data must be a Throwable or null; the other codes ignore data.
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", str);
        } else {
            Log.e("ProfileInstaller", str, (Throwable) data);
        }
    }

    @Override
    public void onPreferenceChanged(TemplateItem preference, boolean z) {
    }

    @Override
    public Object getComponents(ItemLayoutBinding container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public s_2 checkResult(Context context, String moduleId, VersionSource versionSource) {
        // Field b receives the local version, c the remote version, and d the comparison: 0 when
        // both are 0, -1 when local is at least remote, and otherwise 1. For example, local 3 and
        // remote 5 give 1, while local 5 and remote 5 give -1.
        s_2 selection = new s_2(3);
        selection.b = versionSource.getLocalVersion(context, moduleId);
        int result = 1;
        int remoteVersion = versionSource.getRemoteVersion(context, moduleId, true);
        selection.c = remoteVersion;
        if (selection.b == 0 && remoteVersion == 0) {
            result = 0;
        } else if (selection.b >= remoteVersion) {
            result = -1;
        }
        selection.d = result;
        return selection;
    }

    public int getIndex(Object o) {
        return ((ItemState) o).index;
    }

    @Override
    public void onActionMove(StickerView sticker, MotionEvent event) {
        // Delegates to scaleAndRotate, so one moving pointer both scales and rotates the handled
        // sticker around its midpoint.
        this.scaleAndRotate(sticker, event);
    }

    @Override
    public  void finishTouch(TouchTarget target, MotionEvent motionEvent) {
        try {
            // Exceptions from complete are printed and swallowed, so they do not propagate out of
            // the touch callback.
            target.complete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isHandled(TemplateItem preference) {
        return false;
    }

    @Override
    public void onTouchMove(TouchTarget target, MotionEvent motionEvent) {}

    @Override
    public void onTouchDown(TouchTarget target, MotionEvent motionEvent) {}

    @Override
    public long determineLength(HttpMessage message) throws ProtocolException {
        // Returns -2 for chunked and -1 when the length is unknown.
        Args.notNull(message, "HTTP message");
        HttpMessage headers = message;
        // Transfer-Encoding takes precedence: when it is present, Content-Length is not consulted.
        Header otherHeader = headers.getFirstHeader("Transfer-Encoding");
        if (otherHeader != null) {
            HeaderElement[] elements;
            try {
                elements = otherHeader.getElements();
            } catch (ParseException e) {
                throw new ProtocolException("Invalid Transfer-Encoding header value: " + otherHeader, e);
            }
            int elementCount = elements.length;
            String value = otherHeader.getValue();
            // The whole header value is compared, so "identity" alone gives -1, while a list such
            // as "gzip, chunked" goes on to the element check.
            if ("identity".equalsIgnoreCase(value)) {
                return -1;
            }
            // Check for "chunked"
            if (elementCount > 0 && "chunked".equalsIgnoreCase(elements[elementCount - 1].getName())) {
                return -2;
            } else {
                return -1;
            }
        }
        if (headers.getFirstHeader("Content-Length") != null) {
            Header[] contentLengthHeaders = headers.getHeaders("Content-Length");
            // The last header with a parsable value wins
            for (int i = contentLengthHeaders.length - 1; i >= 0; i--) {
                Header header = contentLengthHeaders[i];
                String value1 = header.getValue();
                long length;
                try {
                    length = Long.parseLong(value1);
                } catch (NumberFormatException e) {
                    continue;
                }
                if (length >= 0) {
                    return length;
                }
                // A parsable negative value such as "-5" returns -1 at once, without looking at
                // earlier headers.
                return -1;
            }
            // Reached when no header value parses as a long.
            return -1;
        }
        return -1;
    }

    private void scaleAndRotate(StickerView sticker,MotionEvent event) {
        // Does nothing when no sticker is being handled.
        if (sticker.handlingSticker==null) {
            return;
        }
        try {
            float f = StickerView.calculateDistance(sticker.midPoint.x, sticker.midPoint.y, event.getX(), event.getY());
            float e = StickerView.calculateRotation(sticker.midPoint.x, sticker.midPoint.y, event.getX(), event.getY());
            // Starting from the down matrix on every event keeps the transform relative to the
            // gesture start, so repeated move events do not compound. For example, an oldDistance
            // of 100 and a current distance of 150 give a scale of 1.5, and an oldRotation of 10
            // with a current angle of 40 rotates by 30, both about the midpoint.
            sticker.moveMatrix.set(sticker.downMatrix);
            sticker.moveMatrix.postScale(f / sticker.oldDistance, f / sticker.oldDistance, sticker.midPoint.x, sticker.midPoint.y);
            sticker.moveMatrix.postRotate(e - sticker.oldRotation, sticker.midPoint.x, sticker.midPoint.y);
            // Copies the result into the sticker's own matrix; any exception is printed and
            // swallowed.
            sticker.handlingSticker.matrix.set(sticker.moveMatrix);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
