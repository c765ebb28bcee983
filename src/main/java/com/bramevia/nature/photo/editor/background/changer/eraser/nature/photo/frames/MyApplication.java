/*
 * An Application subclass that keeps a static reference to itself, lazily built preferences, a
 * consent lookup and a set of in-memory strings and numbers: API keys, JSON data, a version number
 * and a flag. onCreate registers Firebase Realtime Database value listeners on five child keys,
 * and other code reads the values through the getters. Until those callbacks fill them, the fields
 * hold null, 0 or false.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.app.Application;
import android.content.Context;

import com.google.firebase.database.FirebaseDatabase;

import prefs.AppPreferences;

public class MyApplication extends Application {
    public static MyApplication app;
    /**
     * A public mutable static flag shared across the process.
     */
    public static boolean openadshow = false;
    private static AppOpenAdManager openads;
    boolean issue_raise;
    static prefs.AppPreferences preferences;
    int check_json_ver;
    private String search_google_api_key;
    private String search_google_api_cx_key;
    private String pixabay_api_key;
    private String pexels_api_key;
    private String unsplash_access_key;
    private String unsplash_secret_key;
    private String nature_jsondata;

    /**
     * Returns the instance that onCreate stores. If it is called before onCreate has run, it
     * builds one with new, which the system has not set up as the running application.
     */
    public static MyApplication getInstance() {
        if (app == null) {
            app = new MyApplication();
        }
        return app;
    }

    /**
     * Built on first use from MyApplication.app, so it needs onCreate to have run. It uses shared
     * preferences named after the appname string in private mode (0), and later calls reuse the
     * cached object.
     */
    public static AppPreferences getPreferences() {
        if (preferences == null) {
            Context context = MyApplication.app;
            AppPreferences appPreferences = new AppPreferences();
            appPreferences.sharedPreferences = context.getSharedPreferences(context.getString(R.string.appname), 0);
            preferences = appPreferences;
        }
        return preferences;
    }

    consent.ConsentPreference consentPreference;

    /**
     * Reads the consentGiven key, defaulting to false. consentPreference is assigned only in
     * onCreate.
     */
    public boolean getConsentStatus() {
        return consentPreference.sharedPreferences.getBoolean("consentGiven", false);
    }

    public String getNature_jsondata() {
        return nature_jsondata;
    }

    public void setNature_jsondata(String nature_jsondata) {
        this.nature_jsondata = nature_jsondata;
    }


    public void setjsonupdateversion(int check_json_ver) {
        this.check_json_ver = check_json_ver;
    }

    /**
     * The int field is autoboxed to Integer, so the result is never null and is 0 until set.
     */
    public Integer getjsonupdateversion() {
        return this.check_json_ver;
    }

    public String getSearch_google_api_key() {
        return search_google_api_key;
    }

    public void setSearch_google_api_key(String nature_gallery) {
        this.search_google_api_key = nature_gallery;
    }

    public void set_nature_image_cx_key(String nature_cx_key) {
        this.search_google_api_cx_key = nature_cx_key;
    }

    public String get_nature_image_cx_key() {
        return search_google_api_cx_key;
    }

    public void set_pixabay_api_key(String pixabay_api_key) {
        this.pixabay_api_key = pixabay_api_key;
    }

    public String get_pixabay_api_key() {
        return pixabay_api_key;
    }

    public void set_unsplash_access_key(String unsplash_api_key) {
        this.unsplash_access_key = unsplash_api_key;
    }

    public String get_unsplash_access_key() {
        return this.unsplash_access_key;
    }


    public void set_unsplash_secret_key(String unsplash_api_key) {
        this.unsplash_secret_key = unsplash_api_key;
    }

    public String get_unsplash_secret_key() {
        return this.unsplash_secret_key;
    }

    public void set_pexels_api_key(String pexels_api_key) {
        this.pexels_api_key = pexels_api_key;
    }

    public String get_pexels_api_key() {
        return pexels_api_key;
    }

    public void set_issue_raise(boolean detected) {
        this.issue_raise = detected;
    }

    public boolean get_issue_raise() {
        return this.issue_raise;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        try {
            openads = new AppOpenAdManager(this);
            // The static reference is assigned after the open-ad manager is constructed, so code
            // run inside that constructor would not yet see app set by this call.
            app = this;
            consentPreference = consent.ConsentPreference.create(this);
            // addValueEventListener keeps each listener registered, so it is called again on every
            // later change to its child key, not just once.
            FirebaseDatabase.getInstance().getReference().child("nature_google_image_search").addValueEventListener(new AppServiceCallbacks());
            FirebaseDatabase.getInstance().getReference().child("nature_image_google_key").addValueEventListener(new MultiCallbackHelper(0));
            FirebaseDatabase.getInstance().getReference().child("pexels_api_key").addValueEventListener(new MultiCallbackHandler());
            FirebaseDatabase.getInstance().getReference().child("unsplash_access_key").addValueEventListener(new app.sticker.StickerHandler());
            FirebaseDatabase.getInstance().getReference().child("unsplash_secret_key").addValueEventListener(new com.android.volley.toolbox.f_2(1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
