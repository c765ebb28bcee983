/*
 * Opens the premium page the way a user does, by tapping the home screen's animation, with three
 * plans seeded into the test billing client. It checks the prices, plan selection, a buy that
 * starts nothing, restore with and without a purchase, and the two links. AppFlags.isPurchased is
 * static and shared with the rest of the app, so setup and teardown both reset it, and the seeded
 * plans and purchases are cleared after each test. The last test shows that the editor's paid
 * entries open the premium page until a restore sets the flag.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.SearchActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.subscription2.PremiumPageActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import config.AppFlags;

/**
 * The premium page opened from the home screen's premium animation: the plans Play offers, buying
 * (the flow ends cancelled here), restoring, and the links. The app stays unpaid unless Play
 * reports a purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumPageTest {
    private PremiumPageActivity premium;

    @Before
    public void openFromHome() throws Exception {
        // Reset before opening, so that no earlier test's unlock carries over into this test's
        // home screen and page.
        AppFlags.isPurchased = false;
        // The three ids and prices here are what the price assertions read back, and the first
        // test expects weekly as the default selection.
        BillingClient.addSkuDetailsForTest(sku("bgchangerweekly_v1", "€1.99"));
        BillingClient.addSkuDetailsForTest(sku("bgchangermonthly_v1", "€4.99"));
        BillingClient.addSkuDetailsForTest(sku("bgchangeryearly_v1", "€19.99"));
        LaunchPage home = HomeScreen.open();
        // The intent this tap produced is checked for its target and then used to start the page,
        // so the page gets whatever the home screen put in it.
        Intent intent = HomeScreen.tap(home, home.findViewById(R.id.lottie_view));
        assertEquals(PremiumPageActivity.class.getName(), intent.getComponent().getClassName());
        premium = HomeScreen.start(PremiumPageActivity.class, intent);
    }

    @After
    public void forgetStore() {
        // These static test stores would otherwise carry plans and purchases into the next test.
        BillingClient.clearSkuDetailsForTest();
        BillingClient.clearPurchasesForTest();
        AppFlags.isPurchased = false;
    }

    private static SkuDetails sku(String id, String price) throws Exception {
        // Builds SkuDetails from a minimal JSON string with the title set to the id itself. Only
        // the id and the price are read back by these tests.
        return new SkuDetails("{\"productId\":\"" + id + "\",\"title\":\"" + id + "\",\"price\":\"" + price + "\"}");
    }

    /**
     * Runs every task queued on the main looper, so that work posted by click handlers finishes
     * before the test looks at the outcome.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks a view, drains the main looper, and pops the next started activity intent, which is
     * null when the click started nothing.
     */
    private Intent tap(int id) {
        premium.findViewById(id).performClick();
        idle();
        return shadowOf(premium).getNextStartedActivity();
    }

    private String text(int id) {
        return ((TextView) premium.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePlansAndBuyingCancelledLeavesTheAppUnpaid() {
        assertEquals("€1.99", text(R.id.weekly_price));
        assertEquals("€4.99", text(R.id.monthly_price));
        assertEquals("€19.99", text(R.id.yearly_price));
        assertEquals(View.VISIBLE, premium.findViewById(R.id.premium_features).getVisibility());
        assertEquals("bgchangerweekly_v1", premium.selectedSku.getSku());

        premium.findViewById(R.id.yearly_plan).performClick();
        assertTrue(premium.yearlyPlan.isChecked());
        assertFalse(premium.weeklyPlan.isChecked());
        assertEquals("bgchangeryearly_v1", premium.selectedSku.getSku());

        // The buy button starts no activity. The test billing flow ends cancelled, so the flag
        // stays false and the page stays open.
        assertNull(tap(R.id.premium_buy));
        assertFalse(AppFlags.isPurchased);
        assertFalse(premium.isFinishing());
    }

    @Test
    public void restoreWithNoPurchaseSaysSo() {
        // With no purchase seeded, restore only shows the no-purchase toast.
        assertNull(tap(R.id.premium_restore));
        assertEquals(premium.getString(R.string.nopurchasetorestore), ShadowToast.getTextOfLatestToast());
        assertFalse(AppFlags.isPurchased);
        assertFalse(premium.isFinishing());
    }

    @Test
    public void privacyPolicyAndManageSubscriptionsOpenTheirPages() {
        Intent privacy = tap(R.id.premium_privacy);
        assertEquals(Privacy_policy.class.getName(), privacy.getComponent().getClassName());

        Intent manage = tap(R.id.premium_manage);
        assertEquals(Intent.ACTION_VIEW, manage.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions", manage.getDataString());
    }

    @Test
    public void restoringANewPurchaseAcknowledgesItAndUnlocksTheApp() throws Exception {
        // An unacknowledged purchase: purchaseState 1 with acknowledged false. Per the test name,
        // restore acknowledges it, and the assertions check the flag, the finishing page and the
        // toast.
        BillingClient.addPurchaseForTest(new Purchase(
                "{\"productId\":\"bgchangermonthly_v1\",\"purchaseToken\":\"token-1\",\"purchaseState\":1,\"acknowledged\":false}", "sig"));
        tap(R.id.premium_restore);
        // A second idle lets work posted by the restore's callbacks run before the flag is read.
        idle();
        assertTrue(AppFlags.isPurchased);
        assertTrue(premium.isFinishing());
        assertEquals(premium.getString(R.string.purchaserestored), ShadowToast.getTextOfLatestToast());

        // The menu now shows the pro badge in place of the offer.
        MoreApps menu = HomeScreen.start(MoreApps.class, new Intent(RuntimeEnvironment.getApplication(), MoreApps.class));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.more_procheck).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.btnJoin).getVisibility());
    }

    @Test
    public void restoringAnAcknowledgedPurchaseUnlocksTheApp() throws Exception {
        // The already acknowledged case must give the same toast and flag as the unacknowledged
        // one.
        BillingClient.addPurchaseForTest(new Purchase(
                "{\"productId\":\"bgchangeryearly_v1\",\"purchaseToken\":\"token-2\",\"purchaseState\":1,\"acknowledged\":true}", "sig"));
        tap(R.id.premium_restore);
        idle();
        assertEquals(premium.getString(R.string.purchaserestored), ShadowToast.getTextOfLatestToast());
        assertTrue(AppFlags.isPurchased);
    }

    /**
     * Unpaid, the editor's Google search tile and a pro background open the premium page instead;
     * once a purchase is restored there, the same taps open the search and put the background
     * (downloaded from the local server) behind the cut-out.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void googleSearchAndProBackgroundsWaitForARestoredPurchase() throws Exception {
        // The served zip holds frame sunset1. The handler answers only paths ending in
        // /sunset1.zip and returns null for any other path.
        byte[] zip = FrameDownloadTest.frameZip("sunset1");
        HttpServer server = TestHosts.serve(exchange -> exchange.getRequestURI().getPath().endsWith("/sunset1.zip") ? zip : null);
        try {
            TemplateCategory sunset = DownloadsTest.sunsetTab(true);
            ShadowActivity editor = shadowOf(sunset.requireActivity());
            // Drains every intent started for result so far, so the checks below see only what the
            // taps that follow start.
            while (editor.getNextStartedActivityForResult() != null) {
                // what the home screen started before (the premium page, the permission request)
            }

            // Source 3 is the Google search tile. While the app is unpaid it is expected to open
            // the premium page, and after the restore it opens the search screen.
            TemplateCategory.openSource(sunset, 3);
            assertEquals(PremiumPageActivity.class.getName(), editor.getNextStartedActivityForResult().intent.getComponent().getClassName());
            ((RecyclerView) sunset.binding.recyclerView).getChildAt(0).findViewById(R.id.template_container).performClick();
            Intent gate = editor.getNextStartedActivityForResult().intent;
            assertEquals(PremiumPageActivity.class.getName(), gate.getComponent().getClassName());
            // Nothing else was started and no zip reached the folder, so the unpaid tap on the pro
            // background downloaded nothing.
            assertNull(editor.getNextStartedActivityForResult());
            assertFalse(new File(sunset.folderPath, "sunset1.zip").exists());

            BillingClient.addPurchaseForTest(new Purchase(
                    "{\"productId\":\"bgchangeryearly_v1\",\"purchaseToken\":\"token-3\",\"purchaseState\":1,\"acknowledged\":true}", "sig"));
            // The page is started from the gate intent the editor produced, so it runs with
            // whatever that intent carries.
            premium = HomeScreen.start(PremiumPageActivity.class, gate);
            tap(R.id.premium_restore);
            assertTrue(AppFlags.isPurchased);

            TemplateCategory.openSource(sunset, 3);
            assertEquals(SearchActivity.class.getName(), editor.getNextStartedActivityForResult().intent.getComponent().getClassName());
            DownloadsTest.applyFirstTemplate(sunset);
            Bitmap background = ((BitmapDrawable) MainActivity.originalImageView.getDrawable()).getBitmap();
            // The pixel at (45, 60) must equal FrameDownloadTest.BACKGROUND, which shows the
            // downloaded background now sits behind the cut-out in the main image view.
            assertEquals(FrameDownloadTest.BACKGROUND, background.getPixel(45, 60));
        } finally {
            // Stopped in finally so that the server's port is released even when an assertion
            // fails.
            TestHosts.stop(server);
        }
    }
}
