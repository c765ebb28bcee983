/*
 * A Runnable with two modes that loads the trending frame list and then shows it. Mode 0 reads the
 * JSON file at MainActivity.trendingJsonPath and fills the activity's trendingFrames list with one
 * FrameItem per entry of the TrendingFrames array. It then posts a mode 1 loader to the UI thread.
 * Mode 1 shows the title and attaches a FrameListFragment to R.id.fr, passing the parsed type in
 * its arguments. The two modes share state only through fields of the Sharing_act instance, so
 * mode 1 shows whatever mode 0 last wrote there.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TrendingFrameLoader implements Runnable {

    /**
     * 0 reads and parses the file; any other value updates the UI.
     */
    public final int mode;
    public final Sharing_act activity;

    public TrendingFrameLoader(Sharing_act activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Sharing_act activity = this.activity;
        switch (this.mode) {
            case 0:
                try {
                    ArrayList<FrameItem> arrayList = new ArrayList<>();
                    // The list is replaced before the file is read, so a failure leaves it empty
                    // or holding the entries parsed before the error.
                    activity.trendingFrames = arrayList;
                    File file = new File(MainActivity.trendingJsonPath);
                    StringBuilder sb = new StringBuilder();
                    BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
                    while (true) {
                        String line = bufferedReader.readLine();
                        if (line == null) {
                            break;
                        }
                        sb.append(line);
                        // A line break is appended after each line; JSON parsing ignores it, and
                        // otherwise the file text is kept whole.
                        sb.append('\n');
                    }
                    bufferedReader.close();
                    JSONArray frames = new JSONObject(sb.toString()).getJSONArray("TrendingFrames");
                    for (int i = 0; i < frames.length(); i++) {
                        JSONObject frameJson = frames.getJSONObject(i);
                        // frameType and frameTitle are overwritten for each entry, so after the
                        // loop they hold the last entry's values. With three entries, the bundle
                        // gets the third type and the title shows the third title.
                        activity.frameType = frameJson.getString("type");
                        // The key is spelled tittle and must match the file exactly; a missing key
                        // throws JSONException and ends the loop.
                        activity.frameTitle = frameJson.getString("tittle");
                        String icon = frameJson.getString("icon");
                        FrameItem frameItem = new FrameItem();
                        frameItem.type = activity.frameType;
                        frameItem.icon = icon;
                        activity.trendingFrames.add(frameItem);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This is posted after the try whether or not parsing succeeded, so the UI step
                // always runs. After a failure it uses whatever type and title the fields already
                // held.
                activity.runOnUiThread(new TrendingFrameLoader(activity, 1));
                return;
            default:
                try {
                    activity.titleView.setText(activity.frameTitle);
                    activity.titleView.setVisibility(View.VISIBLE);
                    FrameListFragment fragment = new FrameListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 0);
                    bundle.putString("searchedbg", activity.frameType);
                    bundle.putString("from", "serachedframe");
                    // The current value of LaunchPage.adsLoaded is copied, so later changes to it
                    // do not reach the fragment.
                    bundle.putBoolean("isDataLoaded", LaunchPage.adsLoaded);
                    bundle.putString("datafrom", activity.dataFrom);
                    // The logged figure is the byte length of the Bundle's toString text, not its
                    // parceled size.
                    int length = bundle.toString().getBytes().length;
                    Log.d("BundleSize", "Size of bundle10: " + length + " bytes");
                    // The fragment is added only while the container is empty, so running this
                    // step again does not stack a second list.
                    if (activity.getSupportFragmentManager().findFragmentById(R.id.fr) == null) {
                        fragment.setArguments(bundle);
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        transaction.add(R.id.fr, fragment);
                        // commitAllowingStateLoss lets the commit go ahead after the activity has
                        // saved its state, where commit would throw; the added fragment can then
                        // be lost if the activity is restored.
                        transaction.commitAllowingStateLoss();
                    }
                } catch (Exception e) {
                    Log.e("UIUpdateError", "Error updating UI", e);
                }
                return;
        }
    }
}
