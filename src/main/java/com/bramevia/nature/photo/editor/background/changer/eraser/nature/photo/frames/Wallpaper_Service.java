/*
 * Live wallpaper service that creates a new WallpaperEngine bound to itself whenever the system
 * requests an engine; neither field is set here.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.service.wallpaper.WallpaperService;

public class Wallpaper_Service extends WallpaperService {
    public SharedPreferences preferences;
    public Bitmap cachedBitmap;

    @Override
    public final Engine onCreateEngine() {
        return new WallpaperEngine(this);
    }
}
