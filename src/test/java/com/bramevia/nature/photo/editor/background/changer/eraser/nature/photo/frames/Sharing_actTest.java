/*
 * Drives the photo editor's save, takes the intent that save starts, and builds the sharing screen
 * from it without making the screen visible. It then checks the home, view and WhatsApp buttons.
 * The saved file's path is read from the gtgt key in the default preferences and compared with the
 * extras and with the shared bytes.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.PhotoEditorActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.PhotoEditorActivityTest;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations.ImageViewPager;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screen after saving (J22), started with the intent the photo editor's save gives it. */
@RunWith(RobolectricTestRunner.class)
public class Sharing_actTest {
    private Sharing_act screen;
    /**
     * Path of the saved picture as the editor stored it under gtgt, read before the sharing screen
     * is built.
     */
    private String saved;

    @Before
    public void saveInTheEditor() throws Exception {
        PhotoEditorActivity editor = PhotoEditorActivityTest.openEditor();
        editor.findViewById(R.id.imageViewSaveFinal).performClick();
        // The next screen is not queued at once after the click, so the test waits until an intent
        // is there before taking it.
        PhotoEditorActivityTest.waitUntil("the share screen", () -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent intent = shadowOf(editor).getNextStartedActivity();
        saved = PreferenceManager.getDefaultSharedPreferences(editor).getString("gtgt", null);
        // not made visible: its view button swings without end (two animations that start each other),
        // which Robolectric's idle on becoming visible can chase for ever
        screen = Robolectric.buildActivity(Sharing_act.class, intent).create().start().postCreate(null).resume().get();
        // the view button swings without end, so the main looper is run only in small steps
        for (int i = 0; i < 200 && screen.imageUri == null; i++) {
            // Sleeps up to 200 times at 20 ms, about four seconds, for imageUri to be set. The
            // assertNotNull below fails the setup if it never is.
            Thread.sleep(20);
        }
        assertNotNull(screen.imageUri);
    }

    @Test
    public void homeGoesBackToTheLaunchPage() {
        screen.findViewById(R.id.share_home).performClick();
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(LaunchPage.class.getName(), home.getComponent().getClassName());
        assertEquals("aws", home.getStringExtra("datafrom"));
        // The bit is masked out because other flags may be set alongside CLEAR_TOP.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void viewOpensTheSavedPictureInTheViewer() {
        screen.findViewById(R.id.share_view).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertNotNull(view);
        assertEquals(ImageViewPager.class.getName(), view.getComponent().getClassName());
        assertEquals(saved, view.getStringExtra("filepath"));
        assertEquals("photoshare", view.getStringExtra("from"));
    }

    @Test
    public void whatsAppGetsTheSavedPictureAsAContentUri() throws Exception {
        // Registers a package named com.whatsapp with the shadow package manager, so a lookup for
        // that app finds it.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(screen.getPackageManager()).installPackage(whatsApp);

        // the view button's two swings start each other without end; the chain is cut so that
        // the main looper can be run until the share button's own animation ends
        screen.firstAnimation.setAnimationListener(null);
        screen.secondAnimation.setAnimationListener(null);
        screen.findViewById(R.id.share_whatsapp).performClick();
        // Advances the main looper in 50 ms steps, at most 20 times (about one second of looper
        // time), until the share intent is queued.
        for (int i = 0; i < 20 && shadowOf(screen).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("image/jpeg", share.getType());
        // The read grant is what lets the receiving app open the content URI.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The authority is the package name plus .provider, and reading the URI back must give
        // exactly the saved file's bytes.
        assertEquals(screen.getPackageName() + ".provider", stream.getAuthority());
        try (InputStream in = screen.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(new File(saved).toPath()), in.readAllBytes());
        }
    }
}
