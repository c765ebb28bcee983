/*
 * Checks each row of the menu screen reached from the home screen's start image, using HomeScreen
 * to open the page, tap views and start the returned intents. Every test starts from a fresh menu
 * built in the @Before method, so the intents queued by one tap do not carry into another test.
 * Taps that start a screen are checked by the intent they queue; taps that only show a dialog or
 * toast return null. The rating dialog splits on stars: four open the store page, three open a
 * feedback dialog that mails its text.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations.Creations;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.launguages.LanguageSelectorActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.rating.RotationRatingBar;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.subscription2.PremiumPageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The menu screen (MoreApps) opened from the home screen's menu icon, each row used as a user would. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    /**
     * Set anew before every test by openFromHome; the taps and dialogs all act on this activity.
     */
    private MoreApps menu;

    @Before
    public void openFromHome() {
        LaunchPage home = HomeScreen.open();
        // Tapping startImage must queue an explicit intent for MoreApps carrying the same
        // "datafrom" value the home screen was opened with.
        Intent intent = HomeScreen.tap(home, home.startImage);
        assertEquals(MoreApps.class.getName(), intent.getComponent().getClassName());
        assertEquals("aws", intent.getStringExtra("datafrom"));
        menu = HomeScreen.start(MoreApps.class, intent);
    }

    private Intent tap(int id) {
        // Returns null when the tap only shows a dialog or toast and starts no screen.
        return HomeScreen.tap(menu, menu.findViewById(id));
    }

    /** The Gmail-only send intent inside the chooser the screen started. */
    private static Intent mailIn(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent under EXTRA_INTENT; it must be a send intent
        // pinned to a single mail app's package.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("com.google.android.gm", mail.getPackage());
        return mail;
    }

    private RotationRatingBar openRateDialog(float stars) {
        // The rate row opens a dialog instead of a screen, so no intent is queued.
        assertNull(tap(R.id.rate_clk));
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        RotationRatingBar bar = rate.findViewById(R.id.rotationratingbar_main);
        bar.setRating(stars);
        // Pressing yes closes the rating dialog; idle lets any posted work run before the outcome
        // is checked.
        rate.findViewById(R.id.yes).performClick();
        HomeScreen.idle();
        assertFalse(rate.isShowing());
        return bar;
    }

    @Test
    public void proLanguageCreationsAndPrivacyRowsOpenTheirScreens() {
        // Three rows start screens directly; language also passes the "datafrom" value on.
        assertEquals(PremiumPageActivity.class.getName(), tap(R.id.bgchangepro).getComponent().getClassName());

        Intent language = tap(R.id.launguages);
        assertEquals(LanguageSelectorActivity.class.getName(), language.getComponent().getClassName());
        assertEquals("aws", language.getStringExtra("datafrom"));

        assertEquals(Creations.class.getName(), tap(R.id.mycreation).getComponent().getClassName());

        Intent privacy = tap(R.id.privacy_clk);
        assertEquals(Privacy_policy.class.getName(), privacy.getComponent().getClassName());
        Privacy_policy policy = HomeScreen.start(Privacy_policy.class, privacy);
        // ScreenText gathers the page's texts, which must include the whole privacy text resource;
        // its back button then finishes the page.
        assertTrue(ScreenText.of(policy).contains(policy.getString(R.string.privacy_policy_text)));
        policy.findViewById(R.id.privacy_back).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void fourStarsOpenTheStorePage() {
        openRateDialog(4f);
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent views the market details for this app's own package and is pinned to
        // the store app.
        assertEquals("market://details?id=" + menu.getPackageName(), store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }

    @Test
    public void threeStarsAskForFeedbackAndMailIt() {
        openRateDialog(3f);
        // Three stars start no screen; a feedback dialog takes the rating dialog's place.
        assertNull(shadowOf(menu).getNextStartedActivity());
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback.isShowing());
        EditText review = feedback.findViewById(R.id.userreview);

        // Blank feedback only asks for some text.
        review.setText("   ");
        feedback.findViewById(R.id.buttonOk).performClick();
        HomeScreen.idle();
        // Spaces alone count as blank, so nothing is mailed and the dialog stays open.
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertTrue(feedback.isShowing());

        review.setText("More frames please");
        feedback.findViewById(R.id.buttonOk).performClick();
        HomeScreen.idle();
        Intent mail = mailIn(shadowOf(menu).getNextStartedActivity());
        // The mail goes to one fixed address with the app name as subject, and the body starts
        // with the user's text; the dialog then closes.
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(menu.getString(R.string.appname), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("More frames please"));
        assertFalse(feedback.isShowing());
    }

    @Test
    public void suggestionsMailTheFeedbackAddressWithTheDeviceDetails() {
        Intent mail = mailIn(tap(R.id.suggestions));
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body carries device details: the SDK label followed by the running SDK level, and
        // the total storage.
        assertTrue(text, text.contains(menu.getString(R.string.sdkver) + android.os.Build.VERSION.SDK_INT));
        assertTrue(text, text.contains("Storage Total: "));
    }

    @Test
    public void shareMoreAppsAndSocialLinksOpenTheirPages() {
        Intent chooser = tap(R.id.share_clk);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The share text is two string resources joined by a single space.
        assertEquals(menu.getString(R.string.share_text_prefix) + " " + menu.getString(R.string.share_text_content),
                share.getStringExtra(Intent.EXTRA_TEXT));

        // Each link row opens its page as the intent's data, checked as an exact string.
        assertEquals("https://play.google.com/store/apps/developer?id=Sample%20Developer&hl=en", tap(R.id.more_clk).getDataString());
        // Facebook and Twitter are not installed: their web pages open.
        assertEquals("https://www.facebook.com/profile.php?id=100000000000000", tap(R.id.facebook_btn).getDataString());
        assertEquals("https://twitter.com/@SampleStudioPage", tap(R.id.twitter_btn).getDataString());
        Intent instagram = tap(R.id.instagram_btn);
        assertEquals("http://instagram.com/_u/sample_studio_page", instagram.getDataString());
        // This link is also pinned to a package, unlike the two rows above, which open their plain
        // web pages.
        assertEquals("com.instagram.android", instagram.getPackage());

        // No app handles the WhatsApp channel here: a toast says so.
        assertNull(tap(R.id.whatsapp_btn));
        // With no handler installed, nothing is started and a toast shows the not-installed
        // message.
        assertEquals(menu.getString(R.string.whatsappnotinstalled), ShadowToast.getTextOfLatestToast());

        // The back row finishes the menu instead of starting anything.
        tap(R.id.drip_back_clk);
        assertTrue(menu.isFinishing());
    }
}
