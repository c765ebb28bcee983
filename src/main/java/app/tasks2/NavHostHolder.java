/*
 * Runs one of many unrelated jobs, picked by the integer kind fixed at construction, each reading
 * the shared mutable payload as a type that depends on that kind. run() is a single switch in
 * which every case returns, so at most one job runs per call. Kinds with no case fall through to a
 * tail block that doubles a limit held in a b4_2 payload. Some jobs are inline; others go to
 * private helpers at the end of the class, one per kind. The kind and the payload type must match,
 * or the cast fails with ClassCastException.
 */
package app.tasks2;

import app.tasks2.f_2;

import app.measurement.service.a1_2;
import app.measurement.service.b4_2;
import app.measurement.service.c0_2;
import app.measurement.service.c1_2;
import app.measurement.service.c4_2;
import app.measurement.service.f3_2;
import app.measurement.service.i2_2;
import app.measurement.service.i4_2;
import app.measurement.service.j0;
import app.measurement.service.j3_2;
import app.measurement.service.j_2;
import app.measurement.service.l1_2;
import app.measurement.service.l4_2;
import app.measurement.service.m1_2;
import app.measurement.service.p4_2;
import app.measurement.service.q0_2;
import app.measurement.service.q3_2;
import app.measurement.service.q4_2;
import app.measurement.service.r0_2;
import app.measurement.service.t4_2;
import app.measurement.service.v3_2;
import app.measurement.service.w0_2;
import app.measurement.service.w3_2;
import app.measurement.service.x3_2;
import app.measurement.service.y3_2;
import app.measurement.service.y_2;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.gallery.h;
import app.gallery.StickerTouchListener;

import io.grpc.Metadata;
import io.grpc.Status;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MyApplication;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Sharing_act;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.TagsActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MultiCallbackHelper;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.NetUtils;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.RemoteFetchTask;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.ActivityWrapper;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.EmptyPageListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.BackClickListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.BackgroundChangerUiHandler;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.TemplateCardSource;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.StickerSeekListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.GlobalLayoutDispatcher;
import com.google.android.gms.internal.ads.e00;
import com.google.android.gms.internal.ads.jy0;

import ef.a3_2;
import ef.h2_2;
import ef.k2_2;
import ef.l0_2;
import ef.n1_2;
import ef.n3_2;
import ef.o2_2;
import ef.p2_2;
import ef.p3_2;
import ef.r2_2;
import ef.r4_2;
import ef.s2_2;
import ef.x4_2;

import f9.l_2;

import app.tasks.n_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.wysaid.nativePort.CGEImageHandler;
import org.wysaid.view.ImageGLSurfaceView;

import okio.Buffer;
import okio.Sink;

/**
 * One holder type serves many call sites: it can be handed to any executor, handler or view post
 * method, and run() decides what to do from kind alone.
 */
public final class NavHostHolder implements Runnable {
    /**
     * Public, untyped and not final, so callers may set it after construction; the one-argument
     * constructor leaves it null, and any kind that then dereferences it throws
     * NullPointerException.
     */
    public Object payload;
    /**
     * Values 0 through 28 select a case in run(); any other value runs the tail block, which
     * requires a b4_2 payload.
     */
    public final int kind;

    @Override
    public final void run() {
        // Declared here but used only as the loop counter of the default-tab loop in kind 8, where
        // it starts from this zero.
        int listIndex = 0;
        // Every case ends in return, so control reaches the code after the switch only for a kind
        // outside 0 to 28.
        switch (this.kind) {
            case 0: {
                // The flag is cleared while holding this holder's own monitor, not the payload's,
                // so it only excludes other code that locks on the same holder.
                synchronized (this) {
                    ((f_2) this.payload).c = false;
                }
                // Drains the static queue f_2.k completely; poll() returns null once it is empty,
                // which ends the empty loop.
                while (f_2.k.poll() != null) {
                }
                // If the view d is already attached, B() runs at once; otherwise the work waits
                // for an attach callback through the shared listener below.
                if (((f_2) this.payload).d.isAttachedToWindow()) {
                    ((f_2) this.payload).B();
                    return;
                }
                View root = ((f_2) this.payload).d;
                // Removing the static listener before adding it keeps it registered at most once
                // on this view, even when this kind runs several times before the view attaches.
                root.removeOnAttachStateChangeListener(f_2.l);
                ((f_2) this.payload).d.addOnAttachStateChangeListener(f_2.l);
                return;
            }
            case 1: {
                ((r0_2) this.payload).a.D();
                return;
            }
            case 2: {
                // Kind 2 handles an app-backgrounded event: b is the timestamp handed to the
                // engagement step, and a is the value logged as the backgrounded time.
                w3_2 backgroundEvent = (w3_2) this.payload;
                t2.e_2 holder = backgroundEvent.c;
                ((v3_2) holder.c).v();
                v3_2 tracker = (v3_2) holder.c;
                // Logs the transition, sets u through t() to true and marks the tracker with e =
                // true before any engagement work.
                tracker.j().n.g("Application going to the background");
                tracker.t().u.a(true);
                tracker.v();
                tracker.e = true;
                m1_2 client = (m1_2) tracker.b;
                // The engagement update is skipped when client.g.O() is true; otherwise flag O0
                // picks the order of the two calls.
                if (!client.g.O()) {
                    boolean flagEnabled = client.g.L(null, y_2.O0);
                    long timestamp = backgroundEvent.b;
                    y3_2 engagement = tracker.g;
                    // With O0 on, engagement.a(...) runs before the x3_2 step; with it off, the
                    // x3_2 step runs first and engagement.a(...) second.
                    if (flagEnabled) {
                        engagement.a(timestamp, false, false);
                        ((x3_2) engagement.c).a();
                    } else {
                        ((x3_2) engagement.c).a();
                        engagement.a(timestamp, false, false);
                    }
                }
                j0 log = tracker.j();
                Long backgroundedAt = backgroundEvent.a;
                log.m.f(backgroundedAt, "Application backgrounded at: timestamp_millis");
                a9.f_2 config = client.g;
                c0_2 flag = y_2.h1;
                // Flag h1 is checked twice, on this client's config and again on the event
                // logger's own client config, and both checks must pass before a request is sent.
                if (config.L(null, flag)) {
                    i2_2 eventLogger = tracker.w();
                    eventLogger.v();
                    eventLogger.z();
                    m1_2 loggerClient = (m1_2) eventLogger.b;
                    if (loggerClient.g.L(null, flag)) {
                        f3_2 service = loggerClient.r();
                        service.v();
                        service.z();
                        // Proceeds when service.O() is false, or when u().E0() is at least 242600;
                        // for example 242599 skips the request and 242600 sends it.
                        if (!service.O() || service.u().E0() >= 242600) {
                            f3_2 requestService = loggerClient.r();
                            requestService.v();
                            requestService.z();
                            // R(true) builds the request, and H(...) hands off a j3_2 job built
                            // with the same service, that request and mode 2.
                            q4_2 request = requestService.R(true);
                            requestService.H(new j3_2(requestService, request, 2));
                        }
                    }
                }
                return;
            }
            case 3: {
                // Kind 3 builds the scheduler's components in a fixed order; each new component
                // except r0_2 gets A() called before it is stored on the scheduler.
                i4_2 scheduler = (i4_2) this.payload;
                scheduler.m().v();
                // The new a1_2 takes scheduler.l as its field a and is stored as scheduler.k.
                a1_2 a1_22 = new a1_2();
                a1_22.a = scheduler.l;
                scheduler.k = a1_22;
                j_2 store = new j_2(scheduler);
                store.A();
                scheduler.c = store;
                a9.f_2 config = scheduler.O();
                c1_2 settings = scheduler.a;
                // If scheduler.a is null this throws NullPointerException before config.e is set,
                // so none of the later components are created.
                Preconditions.checkNotNull(settings);
                config.e = settings;
                q3_2 q3_22 = new q3_2(scheduler);
                q3_22.A();
                scheduler.i = q3_22;
                t4_2 t4_22 = new t4_2(scheduler);
                t4_22.A();
                scheduler.f = t4_22;
                q0_2 q0_22 = new q0_2(scheduler, 1);
                q0_22.A();
                scheduler.h = q0_22;
                c4_2 c4_22 = new c4_2(scheduler);
                c4_22.A();
                scheduler.e = c4_22;
                scheduler.d = new r0_2(scheduler);
                // When the two counters r and s differ, both are logged as a warning; setup still
                // continues.
                if (scheduler.r != scheduler.s) {
                    j0 log = scheduler.j();
                    Integer registered = scheduler.r;
                    Integer expected = scheduler.s;
                    log.g.e(registered, expected, "Not all upload components initialized");
                }
                // m is set to true only after every component above exists, and before the store
                // is used below.
                scheduler.m = true;
                scheduler.m().v();
                j_2 initStore = scheduler.c;
                // i4_2.p(...) is called on the store before each use, first before I0() and again
                // before the trigger cleanup.
                i4_2.p(initStore);
                initStore.I0();
                j_2 j_22 = scheduler.c;
                i4_2.p(j_22);
                j_22.v();
                j_22.z();
                // Trigger cleanup runs only when j0() is true and the configured maximum age
                // y_2.i0 is nonzero, so a zero age turns the deletion off.
                if (j_22.j0()) {
                    c0_2 maxAge = y_2.i0;
                    if (((Long) maxAge.a(null)).longValue() != 0L) {
                        SQLiteDatabase database = j_22.F();
                        ((m1_2) j_22.b).n.getClass();
                        // Deletes trigger_uris rows whose timestamp differs from now by more than
                        // the maximum age; with age 1000 and now 5000, a row at 3500 (difference
                        // 1500) is deleted and one at 4200 (difference 800) is kept.
                        int deleted = database.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.a(null))});
                        // Logs the count only when at least one row was removed.
                        if (deleted > 0) {
                            j0 log = j_22.j();
                            Integer rowsDeleted = deleted;
                            log.o.f(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // A stored value of 0 means no time has been recorded yet, so the current time is
                // written once; later runs leave an existing nonzero value unchanged.
                if (scheduler.i.i.a() == 0L) {
                    w0_2 firstRun = scheduler.i.i;
                    scheduler.f().getClass();
                    firstRun.b(System.currentTimeMillis());
                }
                // D() runs last, after every component exists and the stale trigger rows are gone.
                scheduler.D();
                return;
            }
            case 4: {
                // Kind 4 checks that G0() returns exactly 1; the e(), c() and d() calls on m1_2
                // run before p42, the event logger and the log are used.
                m1_2 client = (m1_2) this.payload;
                p4_2 p42 = client.l;
                m1_2.e(p42);
                p42.v();
                if (p42.G0() == 1L) {
                    i2_2 eventLogger = client.p;
                    m1_2.c(eventLogger);
                    // When eligible, registration runs on a newly started thread with an l1_2 task
                    // of mode 3 that holds the event logger in b; otherwise the refusal is only
                    // logged.
                    l1_2 registerTask = new l1_2(3);
                    registerTask.b = eventLogger;
                    new Thread(registerTask).start();
                } else {
                    j0 log = client.i;
                    m1_2.d(log);
                    log.j.g("registerTrigger called but app not eligible");
                }
                return;
            }
            case 5: {
                // Kind 5: the payload is an ImageGLSurfaceView.
                applyIntensity();
                return;
            }
            case 6: {
                // Kind 6: the payload is a MutableLiveData whose pending value is delivered.
                flushPendingValue();
                return;
            }
            case 7: {
                ((app.gallery.PendingTaskThread) this.payload).getClass();
                return;
            }
            case 8: {
                // Kind 8 sets up the main editor screen in one pass on the activity: ad banner,
                // data paths, click wiring, folders, preferences, adapters, panel visibility, then
                // the data that fills the tabs.
                ActivityWrapper activityWrapper = (ActivityWrapper) this.payload;
                boolean online = NetUtils.isNetworkAvailable(activityWrapper.activity);
                MainActivity activity = activityWrapper.activity;
                MyApplication application;
                // The banner is built only when the network is up, the application instance
                // exists, consent is granted and AppFlags.isPurchased is false. Otherwise the banner area is
                // hidden.
                if (online && (application = activity.appInstance) != null && application.getConsentStatus() && !config.AppFlags.isPurchased) {
                    ViewGroup viewGroup = activity.adFrame;
                    try {
                        BaseAdView bannerAdView = new AdView(activity);
                        bannerAdView.setAdUnitId(activity.getString(R.string.admob_banner_id));
                        viewGroup.addView(bannerAdView);
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        AdRequest adRequest = requestBuilder.build();
                        Display display = activity.getWindowManager().getDefaultDisplay();
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        display.getMetrics(displayMetrics);
                        // The banner width is given in dp: widthPixels divided by density, e.g.
                        // 1080 px at density 2.75 gives 392.7, cast to 392, which sizes the
                        // anchored adaptive banner.
                        bannerAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (displayMetrics.widthPixels / displayMetrics.density)));
                        bannerAdView.loadAd(adRequest);
                    } catch (Exception exception) {
                        Log.e("Bgchanger", "An error occurred", exception);
                    } catch (OutOfMemoryError outOfMemoryError) {
                        Log.e("Bgchanger", "An error occurred", outOfMemoryError);
                    }
                    // The banner area is shown even if building or loading the ad threw above.
                    activity.adBannerLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.adBannerLayout.setVisibility(View.GONE);
                }
                activity.screenMetrics = activity.getResources().getDisplayMetrics();
                String filesPath = activity.getFilesDir().getPath();
                String separator = File.separator;
                // The trending file path is stored in a static field, so every MainActivity
                // instance shares it; it lies under the app's private files directory.
                MainActivity.trendingJsonPath = filesPath + separator + ".TrendingFile" + separator + "gettrending.txt";
                // The network is checked a second time here, and the trending fetch with mode 1
                // starts only when it is up; an exception while starting the fetch is logged.
                if (NetUtils.isNetworkAvailable(activity)) {
                    try {
                        String trendingUrl = activity.trendingUrl;
                        new RemoteFetchTask(activity, trendingUrl, 1).execute(new String[0]);
                    } catch (Exception exception) {
                        Log.e("Bgchanger", "An error occurred", exception);
                    }
                }
                // Most panels send clicks to the activity itself; the close button and the color
                // picker get their own handlers bound to this holder.
                activity.rotatePanel.setOnClickListener(activity);
                activity.textPanel.setOnClickListener(activity);
                activity.stickerPanel.setOnClickListener(activity);
                activity.filterPanel.setOnClickListener(activity);
                MainActivity.bgTabLayout.setOnClickListener(activity);
                MainActivity.bgSearchLayout.setOnClickListener(activity);
                MainActivity.bgTabBottomLayout.setOnClickListener(activity);
                activity.fontLayout.setOnClickListener(activity);
                activity.stickerLayout.setOnClickListener(activity);
                activity.flipLayout.setOnClickListener(activity);
                activity.effectsLayout.setOnClickListener(activity);
                activity.closeButton.setOnClickListener(new BackClickListener(this));
                activity.doneButton.setOnClickListener(activity);
                activity.colorPicker.setOnSeekBarColorChangedListener(new BackgroundChangerUiHandler(this));
                activity.toolsRow1.setOnClickListener(activity);
                activity.toolsRow2.setOnClickListener(activity);
                activity.toolsRow3.setOnClickListener(activity);
                activity.fontPanel.setOnClickListener(activity);
                activity.opacityPanel.setOnClickListener(activity);
                activity.editButton.setOnClickListener(activity);
                activity.colorPanel.setOnClickListener(activity);
                activity.editLayoutA.setOnClickListener(activity);
                activity.editLayoutB.setOnClickListener(activity);
                activity.binding.lay3.setOnClickListener(activity);
                activity.binding.mainlayoutEdit.setOnClickListener(activity);
                MainActivity.bottomToolsLayout.setOnClickListener(activity);
                activity.viewPager.addOnPageChangeListener(new MultiCallbackHelper(1));
                StringBuilder folderBuilder = new StringBuilder().append(activity.getFilesDir().getPath());
                String folderSeparator = File.separator;
                // The stickers path is the root folder, and the frames path is a nested folder
                // inside it, under ImageDownloads.
                activity.stickersFolderPath = folderBuilder.append(folderSeparator).append("Nature Bg Changer").toString();
                activity.framesFolderPath = activity.getFilesDir().getPath() + folderSeparator + "Nature Bg Changer" + folderSeparator
                        + "ImageDownloads" + folderSeparator + "frames";
                activity.getClass();
                try {
                    // mkdirs() also creates missing parents, so creating the frames folder would
                    // create the root too; an exception from either step is logged and setup goes
                    // on.
                    File stickersFolder = new File(activity.stickersFolderPath);
                    if (!stickersFolder.exists()) {
                        stickersFolder.mkdirs();
                    }
                    File framesFolder = new File(activity.framesFolderPath);
                    if (!framesFolder.exists()) {
                        framesFolder.mkdirs();
                    }
                } catch (Exception exception) {
                    Log.e("Bgchanger", "An error occurred", exception);
                }
                // Sticker files are loaded only after the folders have been created.
                activity.loadStickerFiles();
                activity.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
                activity.prefsEditor = activity.prefs.edit();
                // The value stored under "color_val" falls back to defaultColor and becomes the
                // new defaultColor; the one under "paint_opacity" falls back to maxSize and
                // becomes the new maxSize, so with nothing stored both stay unchanged.
                activity.defaultOpacity = activity.prefs.getInt("color_val", activity.defaultColor);
                activity.savedRotation = activity.prefs.getInt("paint_opacity", activity.maxSize);
                activity.defaultColor = activity.defaultOpacity;
                activity.maxSize = activity.savedRotation;
                MainActivity.primaryStickerView.configDefaultIcons();
                MainActivity.secondaryStickerView.configDefaultIcons();
                // The tools panel is one third of the screen width tall, e.g. 1080 px wide gives
                // 360 px.
                MainActivity.toolsPanel.getLayoutParams().height = (int) (activity.screenMetrics.widthPixels / 3.0F);
                MainActivity.imageContainer.setOnTouchListener(new StickerTouchListener(1));
                activity.slideOutAnimation = AnimationUtils.loadAnimation(activity, R.anim.fadeout);
                AnimationUtils.loadAnimation(activity, R.anim.fadein);
                activity.getClass();
                activity.adHelper = new TemplateCardSource(activity, activity);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false means items are not
                // laid out in reverse.
                LinearLayoutManager stickerLayoutManager = new LinearLayoutManager(activity, 0, false);
                activity.stickerRecyclerView.setLayoutManager(stickerLayoutManager);
                activity.stickerRecyclerView.setAdapter(activity.adHelper);
                LinearLayoutManager tabLayoutManager = new LinearLayoutManager(activity, 0, false);
                activity.recyclerView.setLayoutManager(tabLayoutManager);
                String[] tabs = activity.placeholderTabs;
                fontpicker.FontAdapter tabsAdapter = new fontpicker.FontAdapter(activity, tabs);
                activity.recyclerView.setAdapter(tabsAdapter);
                activity.displayMetrics = activity.getResources().getDisplayMetrics();
                DisplayMetrics metrics = activity.displayMetrics;
                int widthPixels = metrics.widthPixels;
                activity.screenSize = metrics.heightPixels;
                activity.tabTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/newfont.ttf");
                LinearLayoutManager colorLayoutManager = new LinearLayoutManager(activity, 0, false);
                MainActivity.colorRecyclerView.setLayoutManager(colorLayoutManager);
                int[] colors = NetUtils.colors;
                // c is set before the try; if LayoutInflater.from throws, b, a and e stay unset
                // and the adapter is still installed below.
                v3.d_2 colorAdapter = new v3.d_2();
                colorAdapter.c = 0;
                try {
                    colorAdapter.b = LayoutInflater.from(activity);
                    colorAdapter.a = activity;
                    colorAdapter.e = colors;
                    activity.getResources().getDisplayMetrics();
                } catch (Exception exception) {
                }
                activity.tabAdapter = colorAdapter;
                // The opacity row is one twelfth of the screen height, e.g. 2400 px gives 200 px,
                // with MATCH_PARENT width (-1) and centering rules 15 and 13.
                int opacityHeight = activity.screenSize / 12;
                RelativeLayout.LayoutParams opacityParams = new RelativeLayout.LayoutParams(-1, opacityHeight);
                opacityParams.addRule(15);
                opacityParams.addRule(13);
                activity.opacityLayout.setLayoutParams(opacityParams);
                MainActivity.colorRecyclerView.setAdapter(activity.tabAdapter);
                // a(activity) is called only after the adapter is attached to the color list.
                activity.tabAdapter.a(activity);
                activity.brightnessSeekBar.setThumbOffset(5);
                // Both seek bars share StickerSeekListener, told apart by mode 1 for brightness
                // and mode 0 for opacity, and both keep a reference to this holder.
                activity.brightnessSeekBar.setOnSeekBarChangeListener(new StickerSeekListener(this, 1));
                activity.opacitySeekBar.setThumbOffset(5);
                activity.opacitySeekBar.setOnSeekBarChangeListener(new StickerSeekListener(this, 0));
                // The three sticker views each get a different operation listener, and all three
                // are bound to this holder.
                MainActivity.primaryStickerView.operationListener = new app.holder.MultiTypeHolder(11, this);
                MainActivity.secondaryStickerView.operationListener = new app.cache.AdRequestBuilder(8, this);
                MainActivity.currentStickerView.operationListener = new BackgroundChangerUiHandler(this);
                activity.tabBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(0, this));
                // Switches the screen into background-change mode: the menu and bottom tools are
                // hidden, the header fades out, and the background panel slides up with its tabs
                // visible.
                MainActivity.mainMenuLayout.setVisibility(View.GONE);
                MainActivity.bottomToolsLayout.setVisibility(View.GONE);
                ui.TextHelper.setString(activity, R.string.changebg, MainActivity.titleText);
                MainActivity.headerLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fadeout));
                MainActivity.headerLayout.setVisibility(View.GONE);
                MainActivity.bgPanel.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_up));
                MainActivity.bgPanel.setVisibility(View.VISIBLE);
                MainActivity.bottomToolsLayout.setVisibility(View.GONE);
                MainActivity.bgTabLayout.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams canvasParams = new RelativeLayout.LayoutParams(-1, -1);
                // Rule 2 is RelativeLayout.ABOVE, so the MATCH_PARENT canvas fills the space above
                // the bottom tab bar.
                canvasParams.addRule(2, MainActivity.bgTabBottomLayout.getId());
                MainActivity.canvasContainer.setLayoutParams(canvasParams);
                MainActivity.bgSearchLayout.setVisibility(View.VISIBLE);
                MainActivity.bgTabBottomLayout.setVisibility(View.VISIBLE);
                activity.dataSource = activity.getIntent().getStringExtra("datafrom");
                // The labeled block skips the sticker fetch when NetUtils.isReady is true, or when
                // reading it throws.
                stickers: {
                    try {
                        if (NetUtils.isReady) {
                            break stickers;
                        }
                    } catch (Exception exception) {
                        Log.e("Bgchanger", "An error occurred", exception);
                        break stickers;
                    }
                    try {
                        String dataSource = activity.dataSource;
                        // Any non-null source other than "aws" picks the first URL, while null or
                        // "aws" picks the second; the fetch runs with mode 0, and an exception
                        // while starting it is ignored.
                        String stickersUrl = dataSource != null && !dataSource.equals("aws")
                                ? "https://files.example/stickers-primary/naturestickers.txt?alt=media&token"
                                : "https://files.example/stickers-mirror/naturestickers.txt";
                        new RemoteFetchTask(activity, stickersUrl, 0).execute(new String[0]);
                    } catch (Exception exception) {
                    }
                }
                // Needs the launching intent to carry extras; getBoolean returns false when
                // "isDataLoaded" is absent.
                activity.dataLoaded = activity.getIntent().getExtras().getBoolean("isDataLoaded");
                activity.pageAction = activity.getIntent().getExtras().getString("openfrom");
                // Tab display names come from the shared AdRequestBuilder instance for the
                // selected language.
                activity.tabNamesMap = app.cache.AdRequestBuilder.getInstance().getLanguageMap(activity, activity.selectedLanguage);
                activity.getClass();
                try {
                    // When data is loaded, the online and offline paths do the same work: load
                    // templates, then open page 2 if the frames folder has at least one entry and
                    // page 1 otherwise.
                    if (activity.dataLoaded) {
                        if (NetUtils.isNetworkAvailable(activity.getApplicationContext())) {
                            activity.loadWebTemplates();
                            activity.loadTemplatesFromJson();
                            String downloadsPath = activity.getFilesDir().getPath();
                            String downloadsSeparator = File.separator;
                            String framesPath = downloadsPath + downloadsSeparator + "Nature Bg Changer" + downloadsSeparator + "ImageDownloads"
                                    + downloadsSeparator + "frames";
                            // listFiles() returns null when the path is not a directory or cannot
                            // be read, which the null check treats like an empty folder.
                            File[] frameFiles = new File(framesPath).listFiles();
                            if (frameFiles != null && frameFiles.length > 0) {
                                activity.setupTabs();
                                activity.viewPager.setCurrentItem(2);
                            } else {
                                PrintStream out = System.out;
                                out.println("llllllllkaj4566");
                                out.println("llllllllkaj45669");
                                activity.setupTabs();
                                activity.viewPager.setCurrentItem(1);
                            }
                        } else {
                            activity.loadWebTemplates();
                            activity.loadTemplatesFromJson();
                            String downloadsPath = activity.getFilesDir().getPath();
                            String downloadsSeparator = File.separator;
                            String framesPath = downloadsPath + downloadsSeparator + "Nature Bg Changer" + downloadsSeparator + "ImageDownloads"
                                    + downloadsSeparator + "frames";
                            File[] frameFiles = new File(framesPath).listFiles();
                            if (frameFiles != null && frameFiles.length > 0) {
                                activity.setupTabs();
                                activity.viewPager.setCurrentItem(2);
                            } else {
                                activity.setupTabs();
                                activity.viewPager.setCurrentItem(1);
                            }
                        }
                    } else {
                        // Without loaded data, 19 fixed tab names are used; each becomes a
                        // BackgroundItem whose name and title are the same string, and the pager
                        // opens on page 1.
                        List defaultNames = Arrays.asList(new String[]{"Nature", "Fantasy", "Flower", "Birthday", "Fire",
                                "Neon", "Anniversary", "Frames", "Love", "Sunset", "Wonders", "Rain", "Drip",
                                "Wings", "Patterns", "City", "Animals", "Birds", "Cars"});
                        activity.tabNames = new ArrayList<>(defaultNames);
                        activity.webBackgrounds = new ArrayList<>();
                        for (; listIndex < activity.tabNames.size(); listIndex++) {
                            models.BackgroundItem tab = new models.BackgroundItem(0);
                            tab.name = (String) activity.tabNames.get(listIndex);
                            tab.title = (String) activity.tabNames.get(listIndex);
                            activity.webBackgrounds.add(tab);
                        }
                        activity.setupTabs();
                        activity.viewPager.setCurrentItem(1);
                    }
                } catch (Exception exception) {
                    // Any exception while loading tabs is logged, and the page listener below is
                    // still registered.
                    Log.e("Bgchanger", "An error occurred", exception);
                }
                // Registers the page listener on the pager
                ViewPager viewPager = activity.viewPager;
                EmptyPageListener pageListener = new EmptyPageListener();
                viewPager.addOnPageChangeListener(pageListener);
                return;
            }
            case 9: {
                // Kind 9: when a path is stored under the "gtgt" key, it is turned into a content
                // Uri under the authority package name plus ".provider", and a jy0 job holding
                // this holder and the path is posted to the UI thread.
                Sharing_act sharing_act = (Sharing_act) this.payload;
                try {
                    String imagePath = sharing_act.preferences.getString("gtgt", null);
                    if (imagePath != null) {
                        sharing_act.imageUri = FileProvider.getUriForFile(sharing_act, sharing_act.getPackageName() + ".provider", new File(imagePath));
                        sharing_act.runOnUiThread(new jy0(18, this, imagePath, false));
                    }
                } catch (Exception exception) {
                    // getUriForFile throws IllegalArgumentException for a file outside the
                    // provider's configured paths; that exception, like any other here, is printed
                    // and the share setup stops.
                    exception.printStackTrace();
                }
                return;
            }
            case 10: {
                // Kind 10 acts only when unusedList is empty, and then only once now is later than
                // lastSearchTime plus debounceMillis minus 500 ms.
                TagsActivity tagsActivity = (TagsActivity) this.payload;
                if (tagsActivity.unusedList.size() != 0) return;
                try {
                    // With lastSearchTime 10000 and debounceMillis 1500 the threshold is 11000, so
                    // a run at 11001 appends the text and a run at 10900 does nothing.
                    if (System.currentTimeMillis() > tagsActivity.lastSearchTime + tagsActivity.debounceMillis - 500L) {
                        // The new query is the old searchText, then "#", then the field's text; it
                        // is published to tagCache and kept as the new searchText, so successive
                        // runs keep extending it.
                        StringBuilder stringBuilder = new StringBuilder(tagsActivity.searchText);
                        stringBuilder.append("#");
                        stringBuilder.append(((EditText) tagsActivity.binding.recyclerView).getText().toString());
                        tagsActivity.tagCache.setValue(stringBuilder.toString());
                        tagsActivity.searchText = stringBuilder.toString();
                    }
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            }
            case 11: {
                // Kind 11 registers the Glide request manager as a listener on its own lifecycle.
                com.bumptech.glide.RequestManager requestManager = (com.bumptech.glide.RequestManager) this.payload;
                requestManager.lifecycle.addListener(requestManager);
                return;
            }
            case 12: {
                // Kind 12 is a timeout: trySetException returns false once the task is already
                // complete, so a response that arrived first is not overwritten.
                IOException iOException = new IOException("TIMEOUT");
                // Only logs when trySetException accepts the timeout error.
                if (!((TaskCompletionSource) this.payload).trySetException(iOException)) return;
                Log.w("Rpc", "No response");
                return;
            }
            case 13: {
                // Kind 13: the payload is the e9.a_2 wake-lock object.
                releaseWakeLockOnTimeout();
                return;
            }
            case 14: {
                // Kind 14 starts the tracer scope with c(), then asks stream.a for more data; any
                // Throwable, including one from c(), is handed to the stream's b().
                ef.b_2 stream = (ef.b_2) this.payload;
                try {
                    mf.b_2.c();
                    mf.a_2 tracer;
                    try {
                        tracer = mf.b_2.a;
                        tracer.getClass();
                        stream.a.request();
                    } catch (Throwable throwable) {
                        // Works like try-with-resources: if the cleanup step also throws, that
                        // error is attached as suppressed so the original Throwable is the one
                        // rethrown.
                        try {
                            mf.b_2.a.getClass();
                        } catch (Throwable throwable2) {
                            throwable.addSuppressed(throwable2);
                        }
                        throw throwable;
                    }
                    tracer.getClass();
                } catch (Throwable throwable) {
                    ((ff.j_2) stream).b(throwable);
                }
                return;
            }
            case 15: {
                ((l0_2) this.payload).d.m();
                return;
            }
            case 16: {
                ((ef.y_2) ((e00) this.payload).b).f();
                return;
            }
            case 17: {
                // Kind 17 clears r and s on the subchannel before shutting the old transport down
                // with UNAVAILABLE, so the subchannel holds no reference to it while it closes.
                ef.t1_2 subchannel = (ef.t1_2) ((ef.f_2) this.payload).c;
                a3_2 transport = subchannel.s;
                subchannel.r = null;
                subchannel.s = null;
                transport.a(Status.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
                return;
            }
            case 18: {
                ((s2_2) ((f8.j_2) this.payload).a).B();
                return;
            }
            case 19: {
                // Kind 19 calls e() on channel.m, and n() on channel.v only while w is true.
                s2_2 channel = ((k2_2) this.payload).b;
                channel.m.e();
                if (channel.w) {
                    channel.v.n();
                }
                return;
            }
            case 20: {
                o2_2 o2_22 = (o2_2) this.payload;
                // A null collection B means it has already been released, so nothing is done.
                Collection collection = o2_22.o.d.B;
                if (collection == null) return;
                collection.remove(o2_22);
                p2_2 owner = o2_22.o;
                // Only the removal that empties B goes further: it calls Z.p(C, false) and sets B
                // to null.
                if (!owner.d.B.isEmpty()) return;
                s2_2 channel = owner.d;
                channel.Z.p(channel.C, false);
                s2_2 shutdownChannel = owner.d;
                shutdownChannel.B = null;
                // The final F.m(g0) step runs only when flag G is set, and it follows the clearing
                // of B.
                if (!shutdownChannel.G.get()) return;
                owner.d.F.m(s2_2.g0);
                return;
            }
            case 21: {
                // Kind 21 queues a shutdown with status h0 on the subchannel's executor l, so it
                // runs there and not on the caller's thread.
                ef.t1_2 subchannel = ((r2_2) this.payload).i;
                Status status = s2_2.h0;
                subchannel.getClass();
                n1_2 shutdownTask = new n1_2(subchannel, status, 0);
                subchannel.l.execute(shutdownTask);
                return;
            }
            case 22: {
                p3_2 p3_22 = (p3_2) this.payload;
                // k is cleared first; e() then runs only if h_2.b() is true.
                p3_22.k = null;
                if (!p3_22.h_2.b()) return;
                p3_22.e();
                return;
            }
            case 23: {
                ((cf.f_2) ((n3_2) this.payload).c).o();
                return;
            }
            case 24: {
                h2_2 h2_22 = (h2_2) this.payload;
                // Kind 24 does nothing while z is true; otherwise it calls f() on u.
                if (h2_22.z) return;
                h2_22.u.f();
                return;
            }
            case 25: {
                ef.p4_2 p4_22 = (ef.p4_2) this.payload;
                // Kind 25 passes the payload's r4_2 value to s() on the h2_2 found through c.c.
                h2_2 h2_22 = (h2_2) p4_22.c.c;
                r4_2 r4_22 = p4_22.b;
                Metadata.Key key = h2_2.E;
                h2_22.s(r4_22);
                return;
            }
            case 26: {
                finishPending();
                return;
            }
            case 27: {
                deliverPendingCallback();
                return;
            }
            case 28: {
                closeStreamsQuietly();
                return;
            }
        }
        // Reached only for a kind outside 0 to 28: doubles the limit b stored in the payload and
        // publishes it only if the live value still equals it.
        b4_2 b4_22 = (b4_2) this.payload;
        long current = b4_22.b;
        // Math.max keeps the old value when doubling overflows to a negative number; 100 gives
        // 200, but a value above Long.MAX_VALUE / 2 stays the same.
        long increased = Math.max(2L * current, current);
        ef.i_2 setting = (ef.i_2) b4_22.c;
        // compareAndSet fails when another thread changed the live value since b was read; then
        // nothing is logged and the new value is discarded.
        if (!setting.b.compareAndSet(current, increased)) return;
        Logger logger = ef.i_2.c;
        logger.log(Level.WARNING, "Increased {0} to {1}", new Object[]{setting.a, Long.valueOf(increased)});
    }

    /**
     * Leaves payload null, so the caller must assign it before this holder runs any kind that
     * reads it.
     */
    public NavHostHolder(int kind) {
        this.kind = kind;
    }

    public NavHostHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Always builds kind 1, with target as the payload.
     */
    public NavHostHolder(r0_2 target, boolean flag) {
        this.kind = 1;
        this.payload = target;
    }

    /**
     * Always builds kind 3, with target as the payload.
     */
    public NavHostHolder(i4_2 target, l4_2 options) {
        this.kind = 3;
        this.payload = target;
    }

    /**
     * Pushes the view's current filter intensity to the native handler and asks for a redraw;
     * after a release the handler is null, so only an error is logged and nothing is drawn.
     */
    private final void applyIntensity() {
        ImageGLSurfaceView view = (ImageGLSurfaceView) this.payload;
        CGEImageHandler handler = view.mImageHandler;
        if (handler == null) {
            Log.e("libCGE_java", "set intensity after release!!");
        } else {
            float intensity = view.mFilterIntensity;
            handler.setFilterIntensity(intensity, true);
            ((ImageGLSurfaceView) this.payload).requestRender();
        }
        // The count is incremented under mSettingIntensityLock whether or not the handler still
        // existed.
        synchronized (((ImageGLSurfaceView) this.payload).mSettingIntensityLock) {
            ((ImageGLSurfaceView) this.payload).mSettingIntensityCount++;
        }
    }

    /**
     * Flushes and closes in three separate try blocks, so a failed write does not stop the sink
     * and socket from closing; each IOException is passed to r() on the n_2 handler.
     */
    private final void closeStreamsQuietly() {
        ff.c_2 c_22 = (ff.c_2) this.payload;
        try {
            Sink sink = c_22.i;
            if (sink != null) {
                Buffer buffer = c_22.b;
                long size = buffer.size();
                // Writes every buffered byte to the sink at once; an empty buffer skips the write.
                if (size > 0L) {
                    sink.write(buffer, size);
                }
            }
        } catch (IOException iOException) {
            ((n_2) c_22.d).r(iOException);
        }
        Buffer buffer = c_22.b;
        ff.d_2 errorHandler = c_22.d;
        buffer.getClass();
        try {
            Sink sink = c_22.i;
            if (sink != null) {
                sink.close();
            }
        } catch (IOException iOException) {
            ((n_2) errorHandler).r(iOException);
        }
        try {
            Socket socket = c_22.j;
            if (socket != null) {
                socket.close();
            }
        } catch (IOException iOException) {
            ((n_2) errorHandler).r(iOException);
        }
    }

    /**
     * Reads the listener d and calls onCanceled() while holding lock c, so the callback runs
     * inside that lock; a null listener is skipped.
     */
    private final void deliverPendingCallback() {
        synchronized (((l_2) this.payload).c) {
            OnCanceledListener callback = (OnCanceledListener) ((l_2) this.payload).d;
            if (callback != null) {
                callback.onCanceled();
            }
        }
    }

    /**
     * Kind 26 only calls n() on the x4_2 payload.
     */
    private final void finishPending() {
        ((x4_2) this.payload).n();
    }

    /**
     * The pending value is taken and replaced by the sentinel under the lock, so each value is
     * handed off once. setValue() runs after the lock is released.
     */
    private final void flushPendingValue() {
        Object pendingValue;
        synchronized (((MutableLiveData) this.payload).mDataLock) {
            pendingValue = ((MutableLiveData) this.payload).mPendingData;
            ((MutableLiveData) this.payload).mPendingData = MutableLiveData.NOT_SET;
        }
        ((MutableLiveData) this.payload).setValue(pendingValue);
    }

    /**
     * Under lock a, acts only while b() is true: logs the force release, calls d(), and if b() is
     * still true, sets c to 1 and calls e().
     */
    private final void releaseWakeLockOnTimeout() {
        e9.a_2 wakeLock = (e9.a_2) this.payload;
        Object lock = wakeLock.a;
        synchronized (lock) {
            if (wakeLock.b()) {
                Log.e("WakeLock", String.valueOf(wakeLock.j).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                wakeLock.d();
                if (wakeLock.b()) {
                    wakeLock.c = 1;
                    wakeLock.e();
                }
            }
        }
    }
}
