/*
 * Callbacks for LaunchPage. As a picker result handler, it turns the chosen Uri into a file path
 * and opens MainActivity with it. As the success listener of an update check, it either starts an
 * immediate update or shows the page's update snackbar when the install status is 11.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

public final class PickerCallback implements ActivityResultCallback, OnSuccessListener {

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
                // Only the "_data" column is asked for. If the query returns null, the path stays
                // null and MainActivity still starts with a null "img_uri".
                Cursor cursorQuery = launchPage.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                String string = null;
                if (cursorQuery != null) {
                    int columnIndexOrThrow = cursorQuery.getColumnIndexOrThrow("_data");
                    // The result of moveToFirst is not checked. On an empty result, reading the
                    // column fails, the catch prints the error, and MainActivity is not started.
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
    public void onSuccess(Object obj) {
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
        LaunchPage launchPage = this.page;
        // The immediate flow is taken only when availability is 2 and immediate updates are
        // allowed. In every other case, only install status 11 shows the snackbar. For example,
        // availability 2 with immediate disallowed and status 11 leads to the snackbar.
        if (appUpdateInfo.updateAvailability() != 2 || !appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
            if (appUpdateInfo.installStatus() == 11) {
                launchPage.showUpdateSnackbar();
            }
        } else {
            // Starts the update flow; the update manager starts it only once per update info
            try {
                AppUpdateOptions updateOptions = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE);
                // Request code 123 is what the page's activity result handling receives when this
                // flow returns.
                launchPage.glideRequestManager.startUpdateFlowForResult(appUpdateInfo, launchPage, updateOptions, 123);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
