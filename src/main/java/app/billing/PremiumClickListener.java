package app.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Privacy_policy;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.subscription2.PremiumPageActivity;
import com.google.android.gms.internal.ads.s3_2;
import com.google.android.gms.internal.measurement.i6_2;
import com.google.android.gms.internal.play_billing.c_2;
import com.google.android.gms.internal.play_billing.e_2;
import com.google.android.gms.internal.play_billing.i_2;
import com.google.android.gms.internal.play_billing.q_2;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import flow.BillingFlowParams;
import logging.EventLogger;
import responses.BillingResult;
import app.measurement.service.BillingFlowTask;

// Click handler for the premium screen.
//
// Action 0 opens the Play Store subscription management page, 1 the privacy
// policy page, 2 restores purchases, and any other value launches the billing
// flow for the selected SKU.
public final class PremiumClickListener implements View.OnClickListener {

    /**
     * Fixed at construction: 0 for subscriptions page, 1 for privacy policy, 2 for restore,
     * anything else for buying.
     */
    public final int action;

    public final PremiumPageActivity activity;

    public PremiumClickListener(PremiumPageActivity activity, int mode) {
        this.action = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                String tag = PremiumPageActivity.TAG;
                Context activity = this.activity;
                // Returns right after launch; a missing handler for the VIEW intent is printed and
                // ignored.
                try {
                    activity.startActivity(
                            new Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("https://play.google.com/store/account/subscriptions")
                            )
                    );
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            case 1: {
                String tag = PremiumPageActivity.TAG;
                Context activity = this.activity;
                try {
                    activity.startActivity(new Intent(activity, Privacy_policy.class));
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            case 2: {
                String tag = PremiumPageActivity.TAG;
                PremiumPageActivity activity = this.activity;
                try {
                    // Results come back on the PurchaseResultListener's restore path, which posts
                    // the outcome toast.
                    activity.billingClient.queryPurchases(new PurchaseResultListener(activity));
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            default: {
                PremiumPageActivity activity = this.activity;
                SkuDetails sku = activity.selectedSku;
                // With no plan chosen, the else branch only shows a toast asking the user to pick
                // one.
                if (sku != null) {
                    // Single-SKU list for the billing flow params.
                    ArrayList skuCollection = new ArrayList();
                    skuCollection.add(sku);

                    // The list always holds exactly one non-null SKU, so these checks always pass
                    // and the multi-SKU branch is skipped.
                    boolean hasSkus = !skuCollection.isEmpty();
                    if (!hasSkus) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    if (!hasSkus) {
                        throw null;
                    }
                    if (skuCollection.contains(null)) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                    if (skuCollection.size() > 1) {
                        SkuDetails firstSku = (SkuDetails) skuCollection.get(0);
                        String firstType = firstSku.getType();
                        int size = skuCollection.size();
                        for (int i = 0; i < size; i++) {
                            SkuDetails otherSku = (SkuDetails) skuCollection.get(i);
                            // Same-type checking is skipped whenever either SKU is of the
                            // play_pass_subs type.
                            if (!firstType.equals("play_pass_subs") && !otherSku.getType().equals("play_pass_subs")
                                    && !firstType.equals(otherSku.getType())) {
                                throw new IllegalArgumentException("SKUs should have the same type.");
                            }
                        }
                        String firstPackageName = firstSku.b.optString("packageName");
                        int packageCheckSize = skuCollection.size();
                        for (int i = 0; i < packageCheckSize; i++) {
                            SkuDetails otherSku = (SkuDetails) skuCollection.get(i);
                            if (!firstType.equals("play_pass_subs") && !otherSku.getType().equals("play_pass_subs")
                                    && !firstPackageName.equals(otherSku.b.optString("packageName"))) {
                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                            }
                        }
                    }

                    BillingFlowParams params = new BillingFlowParams();
                    // True only when the first SKU carries a non-empty packageName in its JSON.
                    params.hasPackageName = hasSkus && !((SkuDetails) skuCollection.get(0)).b.optString("packageName").isEmpty();
                    params.accountId = null;
                    params.obfuscatedProfileId = null;

                    // No old SKU migration state exists, so both checks always pass.
                    int hasOldSkuInfo = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                    boolean hasOriginalTransactionId = !TextUtils.isEmpty(null);
                    if (hasOldSkuInfo != 0 && hasOriginalTransactionId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    // The replacement fields below are all null or 0, so later checks on them see
                    // no subscription change.
                    s3_2 subscriptionUpdateParams = new s3_2(5, (byte) 0);
                    subscriptionUpdateParams.d = null;
                    subscriptionUpdateParams.b = 0;
                    subscriptionUpdateParams.c = 0;
                    subscriptionUpdateParams.e = null;
                    params.subscriptionUpdateParams = subscriptionUpdateParams;
                    params.skuDetailsList = new ArrayList(skuCollection);
                    params.isOfferPersonalized = false;
                    c_2 emptyDetails = e_2.b;
                    params.productDetailsList = i_2.e;
                    billingclient.BillingClientImpl client = activity.billingClient;
                    BillingResult result;
                    // Checks run in order: listener set, client ready, subscriptions supported,
                    // extra params, multi-item, product details; the first failure dispatches its
                    // result and skips the launch.
                    if (client.serviceConnection == null || (billingclient.PurchaseUpdateListener) client.serviceConnection.listener == null) {
                        result = billingclient.BillingResults.LISTENER_NOT_SET;
                        ((EventLogger) client.reporter).logBillingEvent(
                                billingclient.EventFactory.create(12, 2, result)
                        );
                    } else if (!client.isReady()) {
                        result = billingclient.BillingResults.ERROR;
                        ((EventLogger) client.reporter).logBillingEvent(
                                billingclient.EventFactory.create(2, 2, result)
                        );
                        client.dispatchResult(result);
                    } else {
                        // Snapshot the SKU list for the buy-intent task.
                        ArrayList skuDetails = new ArrayList();
                        skuDetails.addAll((ArrayList) params.skuDetailsList);
                        e_2 productDetailsList = (e_2) params.productDetailsList;

                        Iterator skuIterator = skuDetails.iterator();
                        // The list is never empty here, so primarySku is never null and the
                        // lookups below are safe.
                        SkuDetails primarySku = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                        Iterator productIterator = productDetailsList.iterator();
                        i6_2.l(productIterator.hasNext() ? productIterator.next() : null);
                        String productId = primarySku.b.optString("productId");
                        String skuType = primarySku.getType();
                        if (skuType.equals("subs") && !client.subscriptionsSupported) {
                            q_2.e("BillingClient", "Current client doesn't support subscriptions.");
                            ((EventLogger) client.reporter).logBillingEvent(
                                    billingclient.EventFactory.create(9, 2, billingclient.BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED)
                            );
                            result = billingclient.BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                            client.dispatchResult(result);
                        } else {
                            // Extra params support is needed only if any non-default option is
                            // set; with all defaults, an old client still proceeds.
                            if (params.accountId == null && params.obfuscatedProfileId == null
                                    && ((s3_2) params.subscriptionUpdateParams).e == null
                                    && ((s3_2) params.subscriptionUpdateParams).b == 0
                                    && ((s3_2) params.subscriptionUpdateParams).c == 0
                                    && !params.hasPackageName
                                    && !params.isOfferPersonalized
                                    || client.extraParamsSupported) {

                                // One SKU always passes; several need multi-item support.
                                if (skuDetails.size() <= 1 || client.multiItemSupported) {
                                    // Breaking out of this label skips the future handling and
                                    // leaves result already set.
                                    launchFlow:
                                    if (productDetailsList.isEmpty() || client.productDetailsSupported) {
                                        Future future;
                                        int requestCode;
                                        if (client.extraParamsSupported) {
                                            boolean enablePendingPurchases = client.pendingPurchasesEnabled;
                                            boolean enableAlternativeBilling = client.alternativeBillingEnabled;
                                            String playBillingVersion = client.playBillingVersion;
                                            Bundle buyIntentExtraParams = new Bundle();
                                            buyIntentExtraParams.putString("playBillingLibraryVersion", playBillingVersion);
                                            s3_2 subscriptionUpdateParams2 = (s3_2) params.subscriptionUpdateParams;
                                            // A non-zero replacement mode wins over the proration
                                            // mode; both zero put no key at all.
                                            int replacementMode = subscriptionUpdateParams2.c;
                                            if (replacementMode != 0) {
                                                buyIntentExtraParams.putInt("prorationMode", replacementMode);
                                            } else {
                                                int prorationMode = subscriptionUpdateParams2.b;
                                                if (prorationMode != 0) {
                                                    buyIntentExtraParams.putInt("prorationMode", prorationMode);
                                                }
                                            }
                                            if (!TextUtils.isEmpty((String) params.accountId)) {
                                                buyIntentExtraParams.putString("accountId", (String) params.accountId);
                                            }
                                            if (!TextUtils.isEmpty((String) params.obfuscatedProfileId)) {
                                                buyIntentExtraParams.putString("obfuscatedProfileId", (String) params.obfuscatedProfileId);
                                            }
                                            if (params.isOfferPersonalized) {
                                                buyIntentExtraParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                buyIntentExtraParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                            }
                                            if (!TextUtils.isEmpty((String) ((s3_2) params.subscriptionUpdateParams).d)) {
                                                buyIntentExtraParams.putString("oldSkuPurchaseToken", (String) ((s3_2) params.subscriptionUpdateParams).d);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                buyIntentExtraParams.putString("oldSkuPurchaseId", null);
                                            }
                                            if (!TextUtils.isEmpty((String) ((s3_2) params.subscriptionUpdateParams).e)) {
                                                buyIntentExtraParams.putString("originalExternalTransactionId", (String) ((s3_2) params.subscriptionUpdateParams).e);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                buyIntentExtraParams.putString("paymentsPurchaseParams", null);
                                            }
                                            if (enablePendingPurchases) {
                                                buyIntentExtraParams.putBoolean("enablePendingPurchases", true);
                                            }
                                            if (enableAlternativeBilling) {
                                                buyIntentExtraParams.putBoolean("enableAlternativeBilling", true);
                                            }
                                            // The list always has one SKU here, so this branch is
                                            // never taken; it would throw for any product details
                                            // entry anyway.
                                            if (skuDetails.isEmpty()) {
                                                ArrayList skuItemIdList = new ArrayList(productDetailsList.size() - 1);
                                                ArrayList skuItemTypeNameList = new ArrayList(productDetailsList.size() - 1);
                                                ArrayList publicProductOfferDetailsTokenList = new ArrayList();
                                                ArrayList skuOfferIdTokenList = new ArrayList();
                                                ArrayList skuSerializedDocidList = new ArrayList();
                                                if (productDetailsList.size() > 0) {
                                                    i6_2.l(productDetailsList.get(0));
                                                    throw null;
                                                }
                                                buyIntentExtraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", skuOfferIdTokenList);
                                                if (!publicProductOfferDetailsTokenList.isEmpty()) {
                                                    buyIntentExtraParams.putStringArrayList("skuDetailsTokens", publicProductOfferDetailsTokenList);
                                                }
                                                if (!skuSerializedDocidList.isEmpty()) {
                                                    buyIntentExtraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", skuSerializedDocidList);
                                                }
                                                if (!skuItemIdList.isEmpty()) {
                                                    buyIntentExtraParams.putStringArrayList("additionalSkus", skuItemIdList);
                                                    buyIntentExtraParams.putStringArrayList("additionalSkuTypes", skuItemTypeNameList);
                                                }
                                            } else {
                                                // Collect each SKU's optional metadata (token, offer
                                                // id token, offer id, type, serialized docid) into
                                                // parallel lists.
                                                ArrayList<String> skuDetailsTokenList = new ArrayList<>();
                                                ArrayList<String> skuOfferIdTokenList = new ArrayList<>();
                                                ArrayList<String> skuOfferItemIdList = new ArrayList<>();
                                                ArrayList<Integer> skuOfferTypeList = new ArrayList<>();
                                                ArrayList<String> skuSerializedDocidList = new ArrayList<>();
                                                boolean skuOfferIdTokenRequired = false;
                                                boolean skuOfferItemIdRequired = false;
                                                boolean skuOfferTypeRequired = false;
                                                boolean skuSerializedDocidRequired = false;
                                                // Each list gets one entry per SKU, empty strings
                                                // included, so index i lines up across the lists; a
                                                // list is sent only if some entry is non-empty or
                                                // non-zero.
                                                for (Object item : skuDetails) {
                                                    SkuDetails skuItem = (SkuDetails) item;
                                                    if (!skuItem.b.optString("skuDetailsToken").isEmpty()) {
                                                        skuDetailsTokenList.add(skuItem.b.optString("skuDetailsToken"));
                                                    }
                                                    String offerIdToken = skuItem.b.optString("offerIdToken");
                                                    // Falls back to the underscore key when the
                                                    // camelCase key is missing or empty.
                                                    if (offerIdToken.isEmpty()) {
                                                        offerIdToken = skuItem.b.optString("offer_id_token");
                                                    }
                                                    String offerId = skuItem.b.optString("offer_id");
                                                    int offerType = skuItem.b.optInt("offer_type");
                                                    String serializedDocid = skuItem.b.optString("serializedDocid");
                                                    skuOfferIdTokenList.add(offerIdToken);
                                                    skuOfferIdTokenRequired |= !TextUtils.isEmpty(offerIdToken);
                                                    skuOfferItemIdList.add(offerId);
                                                    skuOfferItemIdRequired |= !TextUtils.isEmpty(offerId);
                                                    skuOfferTypeList.add(Integer.valueOf(offerType));
                                                    skuOfferTypeRequired |= offerType != 0;
                                                    skuSerializedDocidRequired |= !TextUtils.isEmpty(serializedDocid);
                                                    skuSerializedDocidList.add(serializedDocid);
                                                }
                                                if (!skuDetailsTokenList.isEmpty()) {
                                                    buyIntentExtraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokenList);
                                                }
                                                if (skuOfferIdTokenRequired) {
                                                    buyIntentExtraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", skuOfferIdTokenList);
                                                }
                                                if (skuOfferItemIdRequired) {
                                                    buyIntentExtraParams.putStringArrayList("SKU_OFFER_ID_LIST", skuOfferItemIdList);
                                                }
                                                if (skuOfferTypeRequired) {
                                                    buyIntentExtraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", skuOfferTypeList);
                                                }
                                                if (skuSerializedDocidRequired) {
                                                    buyIntentExtraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", skuSerializedDocidList);
                                                }
                                                // The first SKU goes as productId to the task; only
                                                // SKUs from index 1 on are sent as additional items.
                                                if (skuDetails.size() > 1) {
                                                    ArrayList<String> additionalSkusList = new ArrayList<>(skuDetails.size() - 1);
                                                    ArrayList<String> additionalSkuTypesList = new ArrayList<>(skuDetails.size() - 1);
                                                    for (int i = 1; i < skuDetails.size(); i++) {
                                                        additionalSkusList.add(((SkuDetails) skuDetails.get(i)).b.optString("productId"));
                                                        additionalSkuTypesList.add(((SkuDetails) skuDetails.get(i)).getType());
                                                    }
                                                    buyIntentExtraParams.putStringArrayList("additionalSkus", additionalSkusList);
                                                    buyIntentExtraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypesList);
                                                }
                                            }
                                            // An offer id token list on a client that can't take
                                            // it stops the flow with OFFER_ID_NOT_SUPPORTED.
                                            if (buyIntentExtraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.offerIdTokenSupported) {
                                                ((EventLogger) client.reporter).logBillingEvent(
                                                        billingclient.EventFactory.create(21, 2, billingclient.BillingResults.OFFER_ID_NOT_SUPPORTED)
                                                );
                                                result = billingclient.BillingResults.OFFER_ID_NOT_SUPPORTED;
                                                client.dispatchResult(result);
                                                break launchFlow;
                                            } else {
                                                boolean hasSkuPackageName = false;
                                                if (!TextUtils.isEmpty(primarySku.b.optString("packageName"))) {
                                                    buyIntentExtraParams.putString("skuPackageName", primarySku.b.optString("packageName"));
                                                    hasSkuPackageName = true;
                                                }
                                                if (!TextUtils.isEmpty(null)) {
                                                    buyIntentExtraParams.putString("accountName", null);
                                                }
                                                Intent launchIntent = activity.getIntent();
                                                if (launchIntent == null) {
                                                    q_2.e("BillingClient", "Activity's intent is null.");
                                                } else if (!TextUtils.isEmpty(launchIntent.getStringExtra("PROXY_PACKAGE"))) {
                                                    String proxyPackage = launchIntent.getStringExtra("PROXY_PACKAGE");
                                                    buyIntentExtraParams.putString("proxyPackage", proxyPackage);
                                                    try {
                                                        buyIntentExtraParams.putString("proxyPackageVersion", client.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                    } catch (PackageManager.NameNotFoundException notFound) {
                                                        // A proxy package that is not installed still gets a
                                                        // version entry, with this fixed text.
                                                        buyIntentExtraParams.putString("proxyPackageVersion", "package not found");
                                                    }
                                                }

                                                // Choose the most specific event code matching the
                                                // flow params used.
                                                int buyEventCode = (client.productDetailsSupported && !productDetailsList.isEmpty())
                                                        ? 17
                                                        : (client.skuPackageNameSupported && hasSkuPackageName)
                                                                ? 15
                                                                : (client.pendingPurchasesEnabled ? 9 : 6);
                                                // The task runs on the client executor with a 5000
                                                // ms limit, and requestCode 78 tags errors from this
                                                // path.
                                                future = client.submitWithTimeout(new billingclient.BuyIntentTask(client, buyEventCode, productId, skuType, params, buyIntentExtraParams), 5000L, null, client.executor);
                                                requestCode = 78;
                                            }
                                        } else {
                                            // Without extra params support the plain buy task
                                            // runs, and 80 tags its errors.
                                            future = client.submitWithTimeout(new BillingFlowTask(client, productId, skuType, 2), 5000L, null, client.executor);
                                            requestCode = 80;
                                        }
                                        try {
                                            // A null future means the task could not be submitted,
                                            // so ERROR is dispatched.
                                            if (future == null) {
                                                ((EventLogger) client.reporter).logBillingEvent(billingclient.EventFactory.create(25, 2, billingclient.BillingResults.ERROR));
                                                result = billingclient.BillingResults.ERROR;
                                                client.dispatchResult(result);
                                            } else {
                                                // Waits up to 5000 ms on the click thread; a timeout
                                                // or cancel leads to SERVICE_TIMEOUT below.
                                                Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                int responseCode = q_2.a(buyIntentBundle, "BillingClient");
                                                String debugMessage = q_2.c(buyIntentBundle, "BillingClient");
                                                if (responseCode != 0) {
                                                    q_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                    BillingResult responseCodeError = billingclient.BillingResults.fromResponse(responseCode, debugMessage);
                                                    ((EventLogger) client.reporter).logBillingEvent(billingclient.EventFactory.create(buyIntentBundle != null ? 23 : requestCode, 2, responseCodeError));
                                                    result = responseCodeError;
                                                    client.dispatchResult(result);
                                                } else {
                                                    // On success, the purchase UI is started through
                                                    // ProxyBillingActivity, and the outcome later
                                                    // arrives at the purchase update listener.
                                                    activity.startActivity(new Intent(activity, ProxyBillingActivity.class).putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT")));
                                                    result = billingclient.BillingResults.OK;
                                                }
                                            }
                                        } catch (TimeoutException | CancellationException timeout) {
                                            q_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", timeout);
                                            ((EventLogger) client.reporter).logBillingEvent(billingclient.EventFactory.create(4, 2, billingclient.BillingResults.SERVICE_TIMEOUT));
                                            result = billingclient.BillingResults.SERVICE_TIMEOUT;
                                            client.dispatchResult(result);
                                        } catch (Exception e) {
                                            q_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                            ((EventLogger) client.reporter).logBillingEvent(billingclient.EventFactory.create(5, 2, billingclient.BillingResults.ERROR));
                                            result = billingclient.BillingResults.ERROR;
                                            client.dispatchResult(result);
                                        }
                                    } else {
                                        q_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                        ((EventLogger) client.reporter).logBillingEvent(billingclient.EventFactory.create(20, 2, billingclient.BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED));
                                        result = billingclient.BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                                        client.dispatchResult(result);
                                    }
                                } else {
                                    q_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                                    ((EventLogger) client.reporter).logBillingEvent(billingclient.EventFactory.create(19, 2, billingclient.BillingResults.MULTI_ITEM_NOT_SUPPORTED));
                                    result = billingclient.BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                                    client.dispatchResult(result);
                                }
                            } else {
                                q_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                                ((EventLogger) client.reporter).logBillingEvent(billingclient.EventFactory.create(18, 2, billingclient.BillingResults.EXTRA_PARAMS_NOT_SUPPORTED));
                                result = billingclient.BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                                client.dispatchResult(result);
                            }
                        }
                    }
                    // Only success is printed; failures were already dispatched through the
                    // client.
                    if (result.responseCode == 0) {
                        PrintStream out = System.out;
                        out.println("ssssssss12345 code " + result.responseCode);
                        out.println("ssssssss12345 msg " + result.debugMessage);
                    }
                } else {
                    Toast.makeText(activity, activity.getResources().getString(R.string.pleaseselectsubscriptionplan), 0).show();
                }
                return;
            }
        }
    }
}
