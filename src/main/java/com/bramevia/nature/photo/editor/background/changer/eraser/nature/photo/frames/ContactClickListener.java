/*
 * Turns a click on the contact screen into one of two actions chosen by mode: mode 0 copies the
 * name and report fields into the screen's state and sends the feedback email, and any other mode
 * runs the screen's back handling.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.view.View;

public final class ContactClickListener implements View.OnClickListener {

    public final Contact_us contact;
    public final int mode;

    public ContactClickListener(Contact_us contact, int mode) {
        this.mode = mode;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        Contact_us contact = this.contact;

        // Mode is fixed when the listener is built, so one instance always does the same action;
        // only 0 is special, so 1, 2 or a negative value all go back.
        switch (mode) {
            case 0:
                try {
                    // The text is copied before sendFeedbackEmail runs, so the mail is built from
                    // what the fields hold at the moment of the click; any exception is only
                    // printed and the screen stays open.
                    contact.userName = contact.nameField.getText().toString();
                    contact.message = contact.reportField.getText().toString();
                    contact.sendFeedbackEmail();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                Contact_us.backPressed(contact);
                break;
        }
    }
}
