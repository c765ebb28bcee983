/*
 * Builds view holders for three screens by inflating a layout, checking that each required child
 * ID resolves, and storing seven results in untyped Object fields whose meaning depends on the
 * factory that filled them. Each factory throws NullPointerException naming the first ID whose
 * lookup came back null. The same holder also drives a gRPC connectivity watch:
 * handleConnectivityState reads the channel state, cancels any earlier attempt timer held in
 * backButton, may schedule a new one on the AsyncQueue held in textView, and registers a listener
 * for the next state change.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.holder2.Logger2;
import callback.ConnectivityCallback;
import app.store.ScheduledTask;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bumptech.glide.f_2;
import com.google.android.gms.internal.play_billing.g_2;
import com.google.firebase.firestore.util.AsyncQueue;

import io.grpc.ConnectivityState;
import io.grpc.ManagedChannel;

import java.lang.reflect.Array;

public final class ViewBinder {
    /**
     * The fields are Object so one holder can carry views from any of the layouts or the
     * connectivity timer and queue; the factories do not agree on what each field holds, so check
     * which factory built an instance before casting.
     */
    public Object rootView;
    public Object adLayout;
    public Object bannerLayout;
    public Object backButton;
    public Object imageView;
    public Object recyclerView;
    public Object textView;

    /**
     * inflateGallery and inflateTags call this constructor; because the parameters are broad View
     * types, inflateTags can pass a RecyclerView as backButton and an EditText as recyclerView.
     */
    public ViewBinder(RelativeLayout rootView, RelativeLayout adLayout, FrameLayout bannerLayout, View backButton,
            ImageView imageView, View recyclerView, TextView textView) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.bannerLayout = bannerLayout;
        this.backButton = backButton;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    /**
     * Array.getLength throws IllegalArgumentException when obj is not an array and
     * NullPointerException when it is null, so both fail before g_2 is built; otherwise the
     * runtime class, the length and obj itself are passed on.
     */
    public static g_2 wrapArray(Object obj) {
        int length = Array.getLength(obj);
        Class<?> cls = obj.getClass();
        return new g_2(cls, length, obj, 8);
    }

    /**
     * Inflates activity_gallery without a parent; appbar, bck and wish_text_bottom_nav_toolbar
     * must be present but are not kept.
     */
    public static ViewBinder inflateGallery(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.activity_gallery, (ViewGroup) null, false);
        // i is set to each ID just before its lookup, so a null result falls through the nested
        // ifs to the throw with that ID; for example, a missing recyclerView leaves i equal to
        // R.id.recyclerView and the message names it.
        int i = R.id.ad_lay;
        RelativeLayout adLayout = (RelativeLayout) f_2.l(R.id.ad_lay, inflate);
        if (adLayout != null) {
            i = R.id.add_bannerlayout;
            FrameLayout bannerLayout = (FrameLayout) f_2.l(R.id.add_bannerlayout, inflate);
            if (bannerLayout != null) {
                i = R.id.appbar;
                if (((LinearLayout) f_2.l(R.id.appbar, inflate)) != null) {
                    i = R.id.back_button_all_tags;
                    ImageButton backButton = (ImageButton) f_2.l(R.id.back_button_all_tags, inflate);
                    if (backButton != null) {
                        i = R.id.bck;
                        if (((RelativeLayout) f_2.l(R.id.bck, inflate)) != null) {
                            i = R.id.no_images;
                            ImageView noImagesView = (ImageView) f_2.l(R.id.no_images, inflate);
                            if (noImagesView != null) {
                                i = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) f_2.l(R.id.recyclerView, inflate);
                                if (recyclerView != null) {
                                    i = R.id.textempty;
                                    TextView emptyText = (TextView) f_2.l(R.id.textempty, inflate);
                                    if (emptyText != null) {
                                        i = R.id.wish_text_bottom_nav_toolbar;
                                        if (((TextView) f_2.l(R.id.wish_text_bottom_nav_toolbar, inflate)) != null) {
                                            // The root must be a RelativeLayout or this cast
                                            // throws ClassCastException; imageView receives the
                                            // no_images view and textView the textempty view.
                                            return new ViewBinder((RelativeLayout) inflate, adLayout, bannerLayout, backButton, noImagesView, recyclerView, emptyText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into its full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Same check-then-bind order as inflateGallery, for activity_tags, where the search container
     * must also be present.
     */
    public static ViewBinder inflateTags(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.activity_tags, (ViewGroup) null, false);
        int i = R.id.ad_lay;
        RelativeLayout adLayout = (RelativeLayout) f_2.l(R.id.ad_lay, inflate);
        if (adLayout != null) {
            i = R.id.add_bannerlayout;
            FrameLayout bannerLayout = (FrameLayout) f_2.l(R.id.add_bannerlayout, inflate);
            if (bannerLayout != null) {
                i = R.id.alltags_recycler;
                RecyclerView tagsRecycler = (RecyclerView) f_2.l(R.id.alltags_recycler, inflate);
                if (tagsRecycler != null) {
                    i = R.id.appbar;
                    if (((LinearLayout) f_2.l(R.id.appbar, inflate)) != null) {
                        i = R.id.back_button_all_tags;
                        ImageButton backButton = (ImageButton) f_2.l(R.id.back_button_all_tags, inflate);
                        if (backButton != null) {
                            i = R.id.bck;
                            if (((RelativeLayout) f_2.l(R.id.bck, inflate)) != null) {
                                i = R.id.edit_text;
                                EditText editText = (EditText) f_2.l(R.id.edit_text, inflate);
                                if (editText != null) {
                                    i = R.id.no_items;
                                    TextView noItemsText = (TextView) f_2.l(R.id.no_items, inflate);
                                    if (noItemsText != null) {
                                        i = R.id.search;
                                        if (((LinearLayout) f_2.l(R.id.search, inflate)) != null) {
                                            i = R.id.wish_text_bottom_nav_toolbar;
                                            if (((TextView) f_2.l(R.id.wish_text_bottom_nav_toolbar, inflate)) != null) {
                                                // Given the constructor's parameter order,
                                                // backButton here holds the tags RecyclerView,
                                                // imageView the back ImageButton, recyclerView the
                                                // EditText and textView the no_items text.
                                                return new ViewBinder((RelativeLayout) inflate, adLayout, bannerLayout, tagsRecycler, backButton, editText, noItemsText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Inflates exit_adds_layout; ferfre and textdes are checked but not kept.
     */
    public static ViewBinder inflateExitAds(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.exit_adds_layout, (ViewGroup) null, false);
        int i = R.id.ads_recyclerview;
        RecyclerView adsRecyclerView = (RecyclerView) f_2.l(R.id.ads_recyclerview, inflate);
        if (adsRecyclerView != null) {
            i = R.id.btnno;
            Button noButton = (Button) f_2.l(R.id.btnno, inflate);
            if (noButton != null) {
                i = R.id.btnyes;
                Button yesButton = (Button) f_2.l(R.id.btnyes, inflate);
                if (yesButton != null) {
                    i = R.id.darkbluecolor_1;
                    RelativeLayout darkBlueLayout = (RelativeLayout) f_2.l(R.id.darkbluecolor_1, inflate);
                    if (darkBlueLayout != null) {
                        i = R.id.ferfre;
                        if (((LinearLayout) f_2.l(R.id.ferfre, inflate)) != null) {
                            i = R.id.lightbluecolor;
                            LinearLayout lightBlueLayout = (LinearLayout) f_2.l(R.id.lightbluecolor, inflate);
                            if (lightBlueLayout != null) {
                                i = R.id.moreapps;
                                TextView moreAppsText = (TextView) f_2.l(R.id.moreapps, inflate);
                                if (moreAppsText != null) {
                                    i = R.id.textdes;
                                    if (((TextView) f_2.l(R.id.textdes, inflate)) != null) {
                                        RelativeLayout rootLayout = (RelativeLayout) inflate;
                                        // The typed constructor would not accept a RecyclerView as
                                        // adLayout or Buttons as bannerLayout and backButton, so
                                        // the no-argument constructor is used and the fields are
                                        // set directly.
                                        ViewBinder binder = new ViewBinder();
                                        binder.rootView = rootLayout;
                                        binder.adLayout = adsRecyclerView;
                                        binder.bannerLayout = noButton;
                                        binder.backButton = yesButton;
                                        binder.imageView = darkBlueLayout;
                                        binder.recyclerView = lightBlueLayout;
                                        binder.textView = moreAppsText;
                                        return binder;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // As in the other factories, i names the first view whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * When the binder is used this way, backButton holds the pending ScheduledTask and textView
     * the AsyncQueue.
     */
    public void handleConnectivityState(ManagedChannel grpcChannel) {
        // Passing true asks gRPC to start connecting when the channel is idle, in addition to
        // returning the current state.
        ConnectivityState state = grpcChannel.getState(true);
        Logger2.log(1, "GrpcCallProvider", "Current gRPC connectivity state: " + state);
        // A timer from an earlier call is cancelled and cleared first, so this method never leaves
        // two of its attempt timers pending; the cast throws ClassCastException unless backButton
        // is a ScheduledTask or null.
        if (((ScheduledTask) this.backButton) != null) {
            Logger2.debug("GrpcCallProvider", "Clearing the connectivityAttemptTimer");
            ((ScheduledTask) this.backButton).cancel();
            this.backButton = null;
        }
        // Only CONNECTING arms the timer; the mode 1 ConnectivityCallback runs on the queue after
        // 15000 ms unless a later call cancels it. textView must hold an AsyncQueue here.
        if (state == ConnectivityState.CONNECTING) {
            Logger2.log(1, "GrpcCallProvider", "Setting the connectivityAttemptTimer");
            this.backButton = ((AsyncQueue) this.textView).enqueueAfterDelay(AsyncQueue.TimerId.CONNECTIVITY_ATTEMPT_TIMER, 15000L, new ConnectivityCallback(this, grpcChannel, 1));
        }
        // gRPC's notifyWhenStateChanged fires once, when the state moves away from the one passed,
        // so this mode 2 listener covers only the next change and must be registered again for
        // later ones.
        grpcChannel.notifyWhenStateChanged(state, new ConnectivityCallback(this, grpcChannel, 2));
    }

    /**
     * Leaves every field null; inflateExitAds fills them afterwards, and before
     * handleConnectivityState runs, textView must hold an AsyncQueue and backButton must be null
     * or a ScheduledTask.
     */
    public ViewBinder() {
    }
}
