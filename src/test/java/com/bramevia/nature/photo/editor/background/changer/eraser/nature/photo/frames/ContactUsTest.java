/*
 * Checks the contact form under Robolectric. Filling the name and report fields and tapping submit
 * must start a chooser that wraps a send intent for one mail app's package, addressed to the
 * support address, with its subject and body built from string resources plus the typed text. Back
 * then finishes the form.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The contact form (no screen of the app opens it): the filled form goes out as a Gmail mail to support. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    @Test
    public void submitMailsTheFormToSupport() {
        Contact_us contact = Robolectric.buildActivity(Contact_us.class).setup().get();
        ((EditText) contact.findViewById(R.id.name)).setText("Ana");
        ((EditText) contact.findViewById(R.id.report)).setText("The eraser is slow");
        contact.findViewById(R.id.submit).performClick();

        // getNextStartedActivity pops the earliest recorded start, so the chooser must be the
        // first activity the submit tap starts.
        Intent chooser = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("com.google.android.gm", mail.getPackage());
        assertArrayEquals(new String[]{"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The parts are joined with nothing between them: the hi string, then "Ana", then the
        // ifyouhave string.
        assertEquals(contact.getString(R.string.hi) + "Ana" + contact.getString(R.string.ifyouhave), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(contact.getString(R.string.mentionurwish) + "The eraser is slow", mail.getStringExtra(Intent.EXTRA_TEXT));

        contact.findViewById(R.id.back_tn).performClick();
        assertTrue(contact.isFinishing());
    }
}
