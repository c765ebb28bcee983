// Stand-in for Play Billing's BillingClient: connects at once and answers unpaid; only a test can add a product for sale or a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** Purchases a test has put in; nothing else adds to it. */
    private static final List<Purchase> purchasesForTest = new ArrayList<>();

    /** Products for sale a test has put in; nothing else adds to it. */
    private static final List<SkuDetails> skuDetailsForTest = new ArrayList<>();

    private final PurchasesUpdatedListener purchasesListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** For tests only: queryPurchasesAsync reports this purchase from now on. */
    public static void addPurchaseForTest(Purchase purchase) {
        synchronized (purchasesForTest) {
            purchasesForTest.add(purchase);
        }
    }

    /** For tests only: forgets every purchase added with addPurchaseForTest. */
    public static void clearPurchasesForTest() {
        synchronized (purchasesForTest) {
            purchasesForTest.clear();
        }
    }

    /** For tests only: querySkuDetailsAsync offers this product from now on. */
    public static void addSkuDetailsForTest(SkuDetails details) {
        synchronized (skuDetailsForTest) {
            skuDetailsForTest.add(details);
        }
    }

    /** For tests only: forgets every product added with addSkuDetailsForTest. */
    public static void clearSkuDetailsForTest() {
        synchronized (skuDetailsForTest) {
            skuDetailsForTest.clear();
        }
    }

    /** Connects at once: the listener hears OK on the main looper. */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    /** Answers OK with the asked-for products a test has put in (none otherwise). */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        synchronized (skuDetailsForTest) {
            for (SkuDetails sku : skuDetailsForTest) {
                if (params.skusList != null && params.skusList.contains(sku.getSku())) {
                    details.add(sku);
                }
            }
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    /** Answers the purchases a test has put in (none otherwise). */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        // The product type in params is ignored, so every test purchase comes back; Play Billing
        // answers only purchases of that type.
        List<Purchase> purchases;
        synchronized (purchasesForTest) {
            purchases = new ArrayList<>(purchasesForTest);
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    /**
     * Nothing is bought: the flow counts as shown (OK) and the purchases listener then hears
     * USER_CANCELED with no purchases.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (purchasesListener != null) {
            mainHandler.post(() -> purchasesListener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "User canceled"), null));
        }
        return result(BillingResponseCode.OK, "");
    }

    /** OK for the token of a purchase a test has put in, ITEM_NOT_OWNED for any other token. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        boolean owned = false;
        synchronized (purchasesForTest) {
            for (Purchase purchase : purchasesForTest) {
                owned |= purchase.getPurchaseToken().equals(params.getPurchaseToken());
            }
        }
        BillingResult result = owned
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * This builds even without a listener; Play Billing's build throws
         * IllegalArgumentException then.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
