/*
 * Runs one of three jobs on the AsyncTask background thread and finishes it on the UI thread,
 * casting target to a different type for each taskType. Type 0 waits for an ad response, builds a
 * query string and loads baseUrl#query into the holder's WebView. Type 1 saves FilterActivity's
 * main image, and any other type renders OverlayActivity's layout to a bitmap and saves it. Both
 * save jobs store the returned string in default preferences, after which onPostExecute closes the
 * activity with RESULT_OK and a fade.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.AdRequestParams;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.FilterActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.OverlayActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.google.android.gms.internal.ads.oa_2;
import com.google.android.gms.internal.ads.og_2;
import com.google.android.gms.internal.ads.pa;

import java.util.Iterator;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import adlog.AdLog;
import util.UrlUtils;

// taskType 0 builds the ad page URL, 1 saves the filtered image, any other value saves the overlay image
public final class BackgroundTask extends AsyncTask {
    /**
     * Picks the branch in doInBackground, onPostExecute and onPreExecute; it must agree with the
     * runtime type of target, or the casts throw ClassCastException.
     */
    public final int taskType;
    public final Object target;

    public BackgroundTask(int i, Object obj) {
        super();
        this.taskType = i;
        this.target = obj;
    }

    private final void cancelPending() {
    }

    private final void releaseResources() {
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        Uri uri;
        switch (this.taskType) {
            case 0:
                AdDataHolder adDataHolder = (AdDataHolder) this.target;
                try {
                    // Waits at most one second; on timeout, interruption or failure the error is
                    // logged and adResponse keeps its earlier value, so the URL is still built.
                    adDataHolder.adResponse = (oa_2) adDataHolder.future.get(1000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException e) {
                    AdLog.error("", e);
                } catch (TimeoutException e2) {
                    AdLog.error("", e2);
                }
                Uri.Builder builder2 = new Uri.Builder();
                builder2.scheme("https://").appendEncodedPath((String) og_2.d.t());
                AdRequestParams adRequestParams = adDataHolder.requestParams;
                builder2.appendQueryParameter("query", (String) adRequestParams.query);
                builder2.appendQueryParameter("pubId", (String) adRequestParams.pubId);
                builder2.appendQueryParameter("mappver", (String) adRequestParams.mappVersion);
                // A TreeMap iterates in ascending key order, so extras {b=2, a=1} are appended as
                // a=1&b=2 after query, pubId and mappver.
                TreeMap extras = (TreeMap) adRequestParams.extras;
                Iterator it2 = extras.keySet().iterator();
                while (it2.hasNext()) {
                    String str2 = (String) it2.next();
                    builder2.appendQueryParameter(str2, (String) extras.get(str2));
                }
                uri = builder2.build();
                // Without an ad response the plain query is used; if oa_2.d throws pa, uri keeps
                // its unmodified value.
                if (adDataHolder.adResponse != null) {
                    try {
                        Context context = adDataHolder.context;
                        uri = oa_2.d(uri, adDataHolder.adResponse.b.e(context));
                    } catch (pa e3) {
                        AdLog.error("Unable to process ad data", e3);
                    }
                }
                // Only the encoded query is kept: with query=cat, pubId=p1, mappver=3 and no
                // extras, the result is baseUrl() + "#query=cat&pubId=p1&mappver=3", and the
                // scheme and path are dropped.
                return UrlUtils.concat(adDataHolder.baseUrl(), "#", uri.getEncodedQuery());
            case 1:
                try {
                    // The editor is stored on the activity; the saved string goes under key
                    // filterbit through apply, which updates memory at once and writes to disk
                    // asynchronously.
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences((FilterActivity) this.target);
                    ((FilterActivity)this.target).prefsEditor = defaultSharedPreferences.edit();
                    String bitmapString = FilterActivity.saveFilterBitmap((FilterActivity)this.target, ((BitmapDrawable) ((FilterActivity)this.target).mainImage.getDrawable()).getBitmap());
                    ((FilterActivity)this.target).prefsEditor.putString("filterbit", bitmapString).apply();
                    break;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    break;
                }
            default:
                try {
                    SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences((OverlayActivity) this.target);
                    ((OverlayActivity)this.target).prefsEditor = defaultSharedPreferences2.edit();
                    View view = ((OverlayActivity)this.target).mainRelativeLayout;
                    Bitmap bitmap = null;
                    try {
                        if (view != null) {
                            // The bitmap matches the layout's current size; a zero width or height
                            // makes createBitmap throw, and the outer catch logs it and skips the
                            // save.
                            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                            view.draw(new Canvas(bitmap));
                        }
                    } catch (OutOfMemoryError e5) {
                        // After an OutOfMemoryError the bitmap stays null and is still passed to
                        // saveBitmap.
                        e5.printStackTrace();
                    }
                    System.gc();
                    String bitmapString2 = OverlayActivity.saveBitmap((OverlayActivity)this.target, bitmap);
                    ((OverlayActivity) this.target).prefsEditor.putString("overlaybit", bitmapString2).apply();

                    break;
                } catch (Exception e7) {
                    e7.printStackTrace();
                    break;
                }
        }
        // The two save jobs always return null, so onPostExecute does not use obj for them.
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.taskType) {
            case 0:
                String str = (String) obj;
                WebView webView = ((AdDataHolder) this.target).webView;
                // Loading is skipped when the holder has no WebView or doInBackground produced no
                // string.
                if (((WebView) webView) == null || str == null) {
                    break;
                }
                ((WebView) webView).loadUrl(str);
                return;
            case 1:
                String str2 = (String) obj;
                try {
                    Intent intent = new Intent();
                    // -1 is RESULT_OK; the caller gets MESSAGE=done, and the activity closes with
                    // fade animations whether or not the save succeeded.
                    intent.putExtra("MESSAGE", "done");
                    ((FilterActivity)this.target).setResult(-1, intent);
                    ((FilterActivity)this.target).finish();
                    ((FilterActivity)this.target).overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                String str3 = (String) obj;
                try {

                    Intent intent2 = new Intent();
                    intent2.putExtra("MESSAGE", "done");
                    ((OverlayActivity)this.target).setResult(-1, intent2);
                    ((OverlayActivity)this.target).finish();
                    ((OverlayActivity)this.target).overridePendingTransition(R.anim.fadein, R.anim.fadeout);



                } catch (Exception e2) {
                    e2.printStackTrace();
                }

        }
    }

    @Override
    public void onPreExecute() {
        // Types 1 and 2 skip the superclass hook; AsyncTask's own onPreExecute does nothing, so
        // every type behaves the same here.
        switch (this.taskType) {
            case 1:
            case 2:
                break;
            default:
                super.onPreExecute();
                break;
        }
    }
}
