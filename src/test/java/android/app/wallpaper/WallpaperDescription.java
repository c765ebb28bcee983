// Stand-in for the Android 16 (SDK 36) class android.app.wallpaper.WallpaperDescription, for tests only.
package android.app.wallpaper;

/**
 * Robolectric's ShadowWallpaperManager names this SDK 36 class in a method signature, so the shadow
 * can't be loaded on SDK 35 (the test SDK) without it: any use of WallpaperManager would end in
 * NoClassDefFoundError. Nothing creates or reads one.
 */
public final class WallpaperDescription {
    /**
     * The class only has to exist for class loading, so it is never built.
     */
    private WallpaperDescription() {
    }
}
