/*
 * Holds four untyped references and reads them differently in each callback, so whoever creates it
 * must pass the types that the chosen callback casts to. As a billing listener it fills three
 * price labels on the premium page from the returned subscription details. As a segmentation
 * success listener it shows the cut-out foreground over the scaled original in MainActivity.
 * fulfillOnce completes a task on its first call and queues work on an async queue on every later
 * call.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import checks.MediaScanner;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.subscription2.PremiumPageActivity;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.google.android.gms.tasks.TaskCompletionSource;
import pricing.PriceTextRunnable;
import requests.RequestHandler;
import results.EmptyResult;
import runnables.TaskRunnable;
import com.google.firebase.firestore.util.AsyncQueue;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CallbackHandler implements SkuDetailsResponseListener, OnSuccessListener {
    /**
     * The casts in each method set the meaning of these fields: owner is an activity or a request
     * handler, and the other three are price labels, a bitmap and two sizes, or a flag, a task
     * source and a queue.
     */
    public final Object owner;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public CallbackHandler(Object owner, Object primary, Object secondary, Object tertiary) {
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }



    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List list) {
        String tag = PremiumPageActivity.TAG;
        PremiumPageActivity activity = (PremiumPageActivity) owner;
        TextView primaryText = (TextView) primary;
        TextView secondaryText = (TextView) secondary;
        TextView tertiaryText = (TextView) tertiary;


        // Response code 0 is the billing OK code. Any other code, or a null list, leaves all three
        // labels unchanged, and SKUs with other ids are skipped.
        if (billingResult.getResponseCode() == 0 && list != null) {
            Iterator<SkuDetails> iterator = list.iterator();
            while (iterator.hasNext()) {
                SkuDetails sku = iterator.next();
                String productTitle = sku.getTitle();
                String productPrice = sku.getPrice();
                Log.d(PremiumPageActivity.TAG, "querySubscriptionProducts: " + productTitle + ": " + productPrice);

                String price;
                String price1;
                String price2;

                switch (sku.getSku()) {
                    case "bgchangerweekly_v1":
                        // The weekly product is also stored as the selected one, so weekly becomes
                        // the selected product whenever its details arrive.
                        activity.weeklySku = sku;
                        activity.selectedSku = sku;
                        price = sku.getPrice();
                        // getPrice returns "" rather than null for a missing price, so a missing
                        // price shows up as empty text and the fallback text is not used.
                        if (price != null) {
                            // A present price is set through a runnable posted to the UI thread,
                            // while the fallback text is set directly on the calling thread.
                            activity.runOnUiThread(new TaskRunnable(primaryText, 15, price));
                        } else {
                            primaryText.setText("Price not available");
                        }
                        break;

                    case "bgchangermonthly_v1":
                        activity.monthlySku = sku;
                        price1 = sku.getPrice();
                        if (price1 != null) {
                            activity.runOnUiThread(new PriceTextRunnable(secondaryText, price1, 0));
                        } else {
                            secondaryText.setText("Price not available");
                        }
                            break;

                    case "bgchangeryearly_v1":
                        activity.yearlySku = sku;
                        price2 = sku.getPrice();
                        if (price2 != null) {
                            activity.runOnUiThread(new PriceTextRunnable(tertiaryText, price2, 1));
                        } else {
                            tertiaryText.setText("Price not available");
                        }
                        break;
                }
            }
        }
    }

    @Override
    public  void onSuccess(Object result){
        MLImageSegmentation segmentation = (MLImageSegmentation) result;
        LinearLayout layout = MainActivity.bottomToolsLayout;
        MainActivity activity = (MainActivity) owner;
        Bitmap dumped = (Bitmap) primary;
        AtomicInteger newWidth = (AtomicInteger) secondary;
        AtomicInteger newHeight = (AtomicInteger) tertiary;


        // A null result shows the load-failure toast and the error dialog. Otherwise the
        // foreground becomes the main image and the original, passed to scaleToFit with the stored
        // width and height, becomes the second image. With no foreground, only the scaled original
        // is shown. Example: sizes 720 and 960 give scaleToFit(dumped, 720, 960).
        if (segmentation != null) {
            Bitmap bmp = segmentation.getForeground();
            segmentation.getForeground();

            try {
                if (bmp != null) {
                    activity.loadingView.setImageBitmap(bmp);
                    activity.loadingView.setSecondBitmap(MainActivity.scaleToFit(dumped, newWidth.get(), newHeight.get()));
                } else {
                    activity.loadingView.setImageBitmap(MainActivity.scaleToFit(dumped, newWidth.get(), newHeight.get()));
                }
                // Any exception while setting the images or starting the reveal falls back to
                // processInBackground with the same bitmaps. A failure there is dropped.
                activity.startRevealAnimation(bmp, dumped);
            } catch (Exception e) {
                try {
                    activity.processInBackground(bmp, dumped);
                } catch (Exception ignored) {
                }
            }
        } else {
            activity.toast(activity.getResources().getString(R.string.failldimg));
            activity.showErrorDialog();
        }

    }


    public void fulfillOnce() {
        RequestHandler requestHandler = (RequestHandler) this.owner;

        // compareAndSet lets only the first caller complete the task, even across threads. The
        // first call flips false to true and sets an EmptyResult; every later call sees true and
        // enqueues a TaskRunnable for the request handler instead. checkState stops the call if
        // the task was already completed elsewhere.
        if (((AtomicBoolean) this.primary).compareAndSet(false, true)) {
            TaskCompletionSource source = (TaskCompletionSource) this.secondary;
            MediaScanner.checkState(!source.getTask().isComplete(), "Already fulfilled first user task");
            source.setResult(EmptyResult.INSTANCE);
        } else {
            ((AsyncQueue) this.tertiary).enqueueAndForget(new TaskRunnable(requestHandler));
        }
    }
}
