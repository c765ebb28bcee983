package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.SharedPreferences;

/**
 * Keeps a live wallpaper engine in step with the settings screen: each change is posted as
 * message 0 to its FrameHandler, which calls update to read the settings into the engine.
 */
public final class PreferenceWatcher implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final WallpaperEngine engine;
    public final FrameHandler handler;

    public PreferenceWatcher(WallpaperEngine engine) {
        this.engine = engine;
        this.handler = new FrameHandler(this, 0);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // The key is ignored: any change rereads every setting.
        this.handler.sendEmptyMessage(0);
    }

    /**
     * Reads the fish, heart and bubble settings, with the same defaults as the settings screen.
     */
    public static void update(PreferenceWatcher watcher) {
        WallpaperEngine engine = watcher.engine;
        SharedPreferences preferences = engine.service.preferences;
        // Each getter throws ClassCastException if the key was stored as another type, so these
        // types must match what the settings screen writes.
        engine.fishCount = preferences.getInt("fishnumber", 30);
        engine.fishSpeed = preferences.getInt("fishspeed", 20);
        engine.heartsOn = preferences.getBoolean("symbolheart", true);
        engine.heartDirection = preferences.getString("Heart_direction", "1");
        engine.bubbleCount = preferences.getInt("bubblenumber", 10);
        // This is reset to 0 on every update, whichever key changed.
        engine.sceneWidth = 0;
    }
}
