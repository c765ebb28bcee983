/*
 * Shows a grid of promoted apps when leaving the app. onCreate binds the views, hides the extra
 * text and attaches a two-column grid, then calls loadAds only if the saved promo file exists.
 * loadAds parses that JSON file into allAds, picks the entries named under exit_ads into exitAds
 * in the listed order, and attaches a fresh adapter. Pressing back closes every activity of the
 * task and ends the process.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.exit_adds;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.ExitAdsAdapter;

import promo.AdItem;
import promo.ExitClickListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import app.ui.ViewBinder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExitAddsActivity extends Activity {

    public static int exitFlagA = 0, exitFlagB = 0, exitFlagC = 0;

    public RecyclerView adsList;
    public String adsFilePath;
    /**
     * Every ad from the file's all_ads array. It is replaced with a new list on each load.
     */
    public ArrayList allAds = new ArrayList();
    /**
     * Entries of allAds chosen for this screen. The list is final and never cleared here, so each
     * loadAds call appends to it.
     */
    public final ArrayList exitAds = new ArrayList();
    public RelativeLayout rootLayout;
    public LinearLayout bannerLayout;
    public TextView moreText;
    
    public ViewBinder binding;

    @Override
    public final void onBackPressed() {
        try {
            // finishAffinity closes this activity and those below it in the task, and System.exit
            // then ends the process. If either throws, only this activity is finished.
            this.finishAffinity();
            System.exit(0);
            if (exitFlagA == 0) {
                exitFlagA = 1;
                exitFlagB = 1;
            } else if (exitFlagB == 1) {
                exitFlagC = 1;
                exitFlagB = 0;
            } else if (exitFlagC == 1) {
                exitFlagC = 0;
                exitFlagA = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            binding = ViewBinder.inflateExitAds(getLayoutInflater());
            setContentView((RelativeLayout) binding.rootView);
            // From Android 8.0 the orientation is left to the system. Earlier versions are held in
            // portrait.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            rootLayout = (RelativeLayout) binding.imageView;
            bannerLayout = (LinearLayout) binding.recyclerView;
            moreText = (TextView) binding.textView;
            moreText.setOnClickListener(new ExitClickListener(ExitAddsActivity.this, 0));

            // Promo list lives at files/.Maplecrestto/pramotionaladds.txt (where LaunchPage saves it) inside private storage;
            // if it is absent, loading is skipped and the grid stays empty.
            this.adsFilePath = this.getFilesDir().getPath() + File.separator + ".Maplecrestto" + File.separator + "pramotionaladds.txt";
            new File(adsFilePath);
            moreText.setVisibility(View.GONE);

            adsList = (RecyclerView) binding.adLayout;
            // The grid is attached before loading so the screen has a two-column layout even when
            // no promo file exists.
            adsList.setLayoutManager(new GridLayoutManager(this, 2));
            adsList.setAdapter(new ExitAdsAdapter(ExitAddsActivity.this));


            if (new File(this.adsFilePath).exists()) {
                try {
                    loadAds();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            Button exitButton = (Button) binding.backButton;
            Button exitButton1 = (Button) binding.bannerLayout;

            exitButton.setOnClickListener(new ExitClickListener(ExitAddsActivity.this, 1));
            exitButton1.setOnClickListener(new ExitClickListener(ExitAddsActivity.this, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void loadAds() {
        try {
        	
            String ct = "";
            JSONObject fetchData;
            JSONArray jSONArray;
            this.allAds = new ArrayList();

                File AdFile = new File(this.adsFilePath);
                StringBuilder text = new StringBuilder();

                try {
                    // A newline is added after each line, so the whole file reaches the JSON
                    // parser as one string. Read errors are rethrown and caught below, which
                    // leaves allAds empty and exitAds unchanged.
                    BufferedReader br = new BufferedReader(new FileReader(AdFile));
                    String line;
                    while ((line = br.readLine()) != null) {
                        text.append(line);
                        text.append('\n');
                    }
                    br.close();
                } catch (IOException e) {
                    throw e;
                }
                ct = text.toString();

                fetchData = new JSONObject(ct);
                jSONArray = fetchData.getJSONArray("all_ads");
                // Each entry needs all four string keys. A missing key throws JSONException and
                // stops the load, keeping the entries already added to allAds.
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObj_1 = jSONArray.getJSONObject(i);
                    String appNumber = jSONObj_1.getString("app_number");
                    String appName = jSONObj_1.getString("app_name");
                    String appIcon = jSONObj_1.getString("app_icon_link");
                    String appUrl = jSONObj_1.getString("app_play_store_link");
                    AdItem item = new AdItem();
                    item.mTitle = appName;
                    item.mThumbnailUrl = appIcon;
                    item.mAppNumber = appNumber;
                    item.mPlayStoreLink = appUrl;
                    this.allAds.add(item);
                }

                fetchData = new JSONObject(ct);
                String pramadds = fetchData.getJSONObject("exit_ads").getString("app_numbers");
                // app_numbers is a comma-separated list matched exactly against app_number, with
                // no trimming. For "3,7,3" with ads numbered 3 and 7, exitAds becomes ad 3, ad 7,
                // ad 3, while " 7" or an unknown number adds nothing. The break keeps only the
                // first ad with a matching number.
                String[] rnames = pramadds.split(",");
                for (int i = 0; i < rnames.length; i++) {
                    String app_item = rnames[i];
                    for (int j = 0; j < this.allAds.size(); j++) {
                        AdItem fadItem = (AdItem) this.allAds.get(j);
                        if (fadItem.mAppNumber.equals(app_item)) {
                            this.exitAds.add(fadItem);
                            break;
                        }
                    }
                }
                // A new adapter is set after the lists are filled, so the grid is redrawn once
                // loading completes.
                adsList.setAdapter(new ExitAdsAdapter(ExitAddsActivity.this));
        } catch (JSONException e2) {
            e2.printStackTrace();
        } catch (IOException e3) {
            e3.printStackTrace();
        } catch (Exception e4) {
            e4.printStackTrace();
        }

    }
}
