package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.subscription2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.CallbackHandler;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

import java.util.Arrays;

import app.billing.CloseClickListener;
import app.billing.PremiumClickListener;
import app.billing.PurchaseResultListener;
import app.gallery.GalleryAdapter;
import app.tasks.TaskRunnable;
import base.AppBaseActivity;
import config.AppFlags;

/**
 * The premium purchase screen. It connects to the billing client, asks for the weekly, monthly and
 * yearly subscriptions (CallbackHandler fills the prices and the SKU fields), lets the user pick a
 * plan and buy it (PremiumClickListener), restore purchases, open the privacy policy or the Play
 * subscriptions page, and close. Purchases reach handlePurchase through PurchaseResultListener,
 * which marks the app as purchased only once Play has acknowledged the purchase. Above the plans an
 * endless row of feature cards (GalleryAdapter kind 2) scrolls by itself (TaskRunnable kind 27).
 */
public class PremiumPageActivity extends AppBaseActivity implements BillingClientStateListener, View.OnClickListener {

    public static final String TAG = "PremiumPageActivity";

    public BillingClient billingClient;
    /** The plan the buy button purchases; null until the store has answered with that plan. */
    public SkuDetails selectedSku;
    public SkuDetails weeklySku;
    public SkuDetails monthlySku;
    public SkuDetails yearlySku;

    /** The feature cards, scrolled by scrollStep pixels every 50 ms while the screen is shown. */
    public RecyclerView scrollView;
    public int scrollStep;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The handler uses the main looper, so the scroll runnable runs on the UI thread.
     */
    public final Runnable autoScroll = new TaskRunnable(27, this);

    public TextView weeklyPrice;
    public TextView monthlyPrice;
    public TextView yearlyPrice;
    public RadioButton weeklyPlan;
    public RadioButton monthlyPlan;
    public RadioButton yearlyPlan;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_page);

        GalleryAdapter adapter = new GalleryAdapter();
        // These are the four card images; the card titles and texts are read from the string
        // arrays below.
        adapter.owner = new int[]{R.drawable.ad_frame_1, R.drawable.birthday_t1, R.drawable.bg_1, R.drawable.bg_googlesearch};
        adapter.inflater = getResources().getStringArray(R.array.premium_feature_titles);
        adapter.activity = getResources().getStringArray(R.array.premium_feature_texts);
        adapter.items = this;
        scrollView = findViewById(R.id.premium_features);
        scrollView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        scrollView.setAdapter(adapter);
        // This is one dp in whole pixels per step. For example, density 2.75 gives 3 px every 50
        // ms.
        scrollStep = AppFlags.dpToPx(this, 1);

        weeklyPrice = findViewById(R.id.weekly_price);
        monthlyPrice = findViewById(R.id.monthly_price);
        yearlyPrice = findViewById(R.id.yearly_price);
        weeklyPlan = findViewById(R.id.weekly_plan);
        monthlyPlan = findViewById(R.id.monthly_plan);
        yearlyPlan = findViewById(R.id.yearly_plan);
        // All three plan buttons share onClick, which keeps exactly one of them checked.
        weeklyPlan.setOnClickListener(this);
        monthlyPlan.setOnClickListener(this);
        yearlyPlan.setOnClickListener(this);

        findViewById(R.id.premium_close).setOnClickListener(new CloseClickListener(this));
        // PremiumClickListener kinds: 0 is manage subscriptions, 1 is the privacy policy, 2 is
        // restore and 3 is buy.
        findViewById(R.id.premium_manage).setOnClickListener(new PremiumClickListener(this, 0));
        findViewById(R.id.premium_privacy).setOnClickListener(new PremiumClickListener(this, 1));
        findViewById(R.id.premium_restore).setOnClickListener(new PremiumClickListener(this, 2));
        findViewById(R.id.premium_buy).setOnClickListener(new PremiumClickListener(this, 3));

        // Play Billing requires pending purchases to be enabled before build(). Purchase results
        // arrive in PurchaseResultListener.
        billingClient = BillingClient.newBuilder(this).setListener(new PurchaseResultListener(this)).enablePendingPurchases().build();
        billingClient.startConnection(this);
    }

    /**
     * Once connected, asks for the three subscriptions; CallbackHandler shows their prices in the
     * weekly, monthly and yearly price texts and keeps their details.
     */
    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // 0 is BillingResponseCode.OK. On any other answer, no prices are asked for and the SKU
        // fields stay null.
        if (billingResult.getResponseCode() == 0) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(Arrays.asList("bgchangerweekly_v1", "bgchangermonthly_v1", "bgchangeryearly_v1"))
                    .setType(BillingClient.ProductType.SUBS)
                    .build();
            // The query is asynchronous, so a plan tapped before the answer arrives selects a null
            // SkuDetails.
            billingClient.querySkuDetailsAsync(params, new CallbackHandler(this, weeklyPrice, monthlyPrice, yearlyPrice));
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }

    /** Makes the tapped plan the one the buy button purchases. */
    @Override
    public final void onClick(View view) {
        weeklyPlan.setChecked(view == weeklyPlan);
        monthlyPlan.setChecked(view == monthlyPlan);
        yearlyPlan.setChecked(view == yearlyPlan);
        // Any view other than the weekly or monthly button selects the yearly plan.
        selectedSku = view == weeklyPlan ? weeklySku : view == monthlyPlan ? monthlySku : yearlySku;
    }

    /**
     * A bought, not yet acknowledged purchase is acknowledged; PurchaseResultListener hears the
     * answer and only then marks the app as purchased and closes the screen. One acknowledged
     * before (a restore after a reinstall) marks the app as purchased at once, as the splash check does.
     */
    public final void handlePurchase(Purchase purchase) {
        // A pending purchase matches neither branch, so nothing is acknowledged or unlocked until
        // Play reports it as purchased.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            // Play refunds a purchase that is left unacknowledged for three days, so
            // acknowledgement has to follow a purchase.
            billingClient.acknowledgePurchase(params, new PurchaseResultListener(this));
        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // The flag is only held in memory here; it is not stored.
            AppFlags.isPurchased = true;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Scrolling restarts every time the screen comes back; the first step runs 50 ms later.
        handler.postDelayed(autoScroll, 50L);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // This stops the scrolling while the screen is hidden, so the runnable does not keep
        // working in the background.
        handler.removeCallbacks(autoScroll);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(autoScroll);
        // The connection is ended only when it is ready; one that never connected is left as it
        // is.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
        }
    }
}
