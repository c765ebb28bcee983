package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

public final class PickerCallback implements ActivityResultCallback, f9.e_2 {

    public final LaunchPage page;

    public PickerCallback(LaunchPage launchPage) {
        this.page = launchPage;
    }

    @Override
    public void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        LaunchPage launchPage = this.page;
        try {
            if (uri != null) {
                // If the "_data" column is absent, getColumnIndexOrThrow throws. The catch below
                // absorbs it and MainActivity is not started.
                Cursor cursorQuery = launchPage.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                String string = null;
                // When the query returns null, img_uri is sent as null.
                if (cursorQuery != null) {
                    int columnIndexOrThrow = cursorQuery.getColumnIndexOrThrow("_data");
                    // On an empty cursor getString throws, which the catch below absorbs, so no
                    // launch happens.
                    cursorQuery.moveToFirst();
                    string = cursorQuery.getString(columnIndexOrThrow);
                    cursorQuery.close();
                }
                System.out.println("tgfcdvv" + string);
                Intent intent = new Intent(launchPage, MainActivity.class);
                intent.putExtra("img_uri", string);
                intent.putExtra("openfrom", "mainpage");
                intent.putExtra("datafrom", launchPage.dataFrom);
                intent.putExtra("isDataLoaded", LaunchPage.adsLoaded);
                launchPage.startActivity(intent);
                Log.d("PhotoPicker", "Selected URI: " + uri);
            } else {
                Log.d("PhotoPicker", "No media selected");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void c(Object obj) {
        na.a_2 appUpdateInfo = (na.a_2) obj;
        LaunchPage launchPage = this.page;
        if (appUpdateInfo.a != 2 || appUpdateInfo.a(na.m_2.a()) == null) {
            if (appUpdateInfo.b == 11) {
                launchPage.showUpdateSnackbar();
            }
        } else {
            // Starts the update flow only once per update info
            try {
                na.m_2 updateOptions = na.m_2.a();
                if (appUpdateInfo.a(updateOptions) != null && !appUpdateInfo.i) {
                    // The flag is set before launching, so a repeated callback with the same info
                    // object never starts the flow twice, even if the launch throws.
                    appUpdateInfo.i = true;
                    // The outcome comes back through LaunchPage's activity result with request
                    // code 123.
                    launchPage.startIntentSenderForResult(appUpdateInfo.a(updateOptions).getIntentSender(), 123, null, 0, 0, 0, null);
                }
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
