/*
 * Hosts a feedback form whose submit and back buttons are wired to ContactClickListener instances,
 * and sends feedback as an email intent shown through a chooser. The static backPressed and the
 * private superOnBackPressed let code holding this activity run the base class's back handling.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import base.AppBaseActivity;

public class Contact_us extends AppBaseActivity {
    public ImageView backButton;
    public EditText nameField, reportField;
    public String userName;  public static final int DEFAULT_FLAG = 0;
    public String message;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_us);
        try {
            backButton = findViewById(R.id.back_tn);
            nameField = findViewById(R.id.name);
            EditText emailField = findViewById(R.id.mail);
            reportField = findViewById(R.id.report);
            Button submitButton = findViewById(R.id.submit);
            submitButton.setOnClickListener(new ContactClickListener(this, 0));
            backButton.setOnClickListener(new ContactClickListener(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static entry point so code holding an instance can reach the base back behaviour through the
     * private helper below.
     */
    public static void backPressed(Contact_us contactUs) {
        contactUs.superOnBackPressed();
    }

    /**
     * The subject is hi + userName + ifyouhave and the body is mentionurwish + message. Both
     * fields must be set beforehand, since a null one is joined in as the text null. The intent is
     * limited to a single mail app package, and any exception shows the requestfaild toast
     * instead.
     */
    public final void sendFeedbackEmail() {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.hi) +  userName + getResources().getString(R.string.ifyouhave));
            emailIntent.putExtra(Intent.EXTRA_TEXT,  getResources().getString(R.string.mentionurwish) + message);
            emailIntent.setType("text/html");
            emailIntent.setPackage("com.google.android.gm");
            startActivity(Intent.createChooser(emailIntent,  getResources().getString(R.string.shareim)));

        } catch (Exception ignored) {
            Toast.makeText(Contact_us.this, getResources().getString(R.string.requestfaild), Toast.LENGTH_SHORT).show();
        }
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
