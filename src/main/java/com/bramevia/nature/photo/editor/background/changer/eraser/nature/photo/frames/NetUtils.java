/*
 * Holds static helpers for a photo-editing app. One copies a bitmap and recolours the copy through
 * one of fourteen fixed colour matrices, and another deletes a file tree depth-first. A third
 * reports whether a connected network is active, and three lookups turn a category label into
 * arrays of drawable resource IDs for thumbnails, backgrounds and foregrounds. The three lookups
 * accept the same twenty-one labels and fall back to the nature arrays for any other label. The
 * only mutable shared state is the public static isReady and selectedIndex fields, which nothing
 * here reads or writes.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;

/**
 * Declared abstract and holding only static members, so callers use it through the class name and
 * never create an instance.
 */
public abstract class NetUtils {

    /**
     * Deletes depth-first and stops at the first entry that fails, returning false. Entries
     * removed before that failure stay deleted, so a false result can leave a partly emptied tree.
     */
    public static boolean deleteRecursive(File directory) {
        // Children must go first because deleting a directory that still has entries fails, so the
        // directory itself is removed only after every child returned true.
        if (directory.isDirectory()) {
            // Each child name is resolved against the parent, so nested paths are built up level
            // by level during the recursion.
            for (String child : directory.list()) {
                if (!deleteRecursive(new File(directory, child))) {
                    return false;
                }
            }
            // Reached only when every child was removed, so this call works on an empty directory
            // and its result becomes the overall result.
            return directory.delete();
        }
        // A path that is neither a directory nor a regular file, including one that does not
        // exist, counts as a failure rather than as already deleted.
        if (!directory.isFile()) {
            return false;
        }
        return directory.delete();
    }

    /**
     * Fourteen entries, the same count as the effect types 0 to 13 that applyEffect handles.
     */
    public static final int[] effectImages = {
            R.drawable.img_effect_1,
            R.drawable.img_effect_2,
            R.drawable.img_effect_3,
            R.drawable.img_effect_4,
            R.drawable.img_effect_5,
            R.drawable.img_effect_6,
            R.drawable.img_effect_7,
            R.drawable.img_effect_8,
            R.drawable.img_effect_9,
            R.drawable.img_effect_10,
            R.drawable.img_effect_11,
            R.drawable.img_effect_12,
            R.drawable.img_effect_13,
            R.drawable.img_effect_14
    };


    /**
     * An empty array, so the "Animals Templetes" lookup in getBackgroundsForCategory yields length
     * zero.
     */
    public static final int[] animalsBackgrounds = {};

    public static final int[] animalsForegrounds = {};


    /**
     * Returns a new mutable ARGB_8888 copy recoloured by the colour matrix chosen by effectType,
     * or the caller's own bitmap when no copy could be made. An effectType outside 0 to 13 matches
     * no case and also returns sourceBitmap itself, not a copy. If a copy was made but a later
     * step throws, the unfiltered copy is returned.
     */
    public static Bitmap applyEffect(Bitmap sourceBitmap, int effectType) {
        Paint paint;
        // Stays null until a copy succeeds; the null check after the switch relies on this to fall
        // back to the source.
        Bitmap newSource = null;

        // Each case already catches its own exceptions, so this outer catch only matters for a
        // failure outside the cases.
        try {


            // Every filtered case follows the same order: copy to a mutable bitmap, wrap it in a
            // Canvas, set the filter on a Paint, then draw the copy onto its own canvas. The Paint
            // uses its default source-over mode, so the filtered pixels are composited over the
            // unfiltered ones. Where a matrix lowers alpha, part of the original copy shows
            // through.
            switch (effectType) {
                // Effect 0 applies no filter: the result is only a mutable ARGB_8888 copy of the
                // source.
                case 0:
                    try {
                        // When sourceBitmap is null this throws, the exception is caught, and the
                        // method ends up returning that same null.
                        newSource = sourceBitmap.copy(Config.ARGB_8888, true);
                    } catch (Exception e0) {
                        e0.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        newSource = sourceBitmap.copy(Config.ARGB_8888, true);
                        Canvas dest = new Canvas(newSource);

                        // Twenty values make the 4-by-5 row-major matrix that ColorMatrix expects.
                        // The next call overwrites all of them.
                        float[] f = new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.3f, 0.0f, 0.0f, 0.0f, 50.0f, 0.0f, 0.0f, 0.0f, 0.0f, 255.0f, 0.2f, 0.4f, 0.4f, 0.0f, -30.0f};

                        // setSaturation replaces the given values, so this effect ends up grayscale
                        ColorMatrix cmColorMatrix = new ColorMatrix(f);
                        cmColorMatrix.setSaturation(0);

                        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cmColorMatrix);
                        Paint paint2 = new Paint();
                        paint2.setAntiAlias(true);

                        paint2.setColorFilter(colorFilter);

                        // Drawn at the origin onto the canvas backed by the same bitmap, so the
                        // grey result lands over the copy pixel for pixel. Anti-aliasing has no
                        // visible effect on an unscaled draw like this.
                        dest.drawBitmap(newSource, 0f, 0f, paint2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    try {

                        newSource = sourceBitmap.copy(Config.ARGB_8888, true);

                        Canvas dest2 = new Canvas(newSource);
                        paint = new Paint();


                        // In ColorMatrix each row is one output channel, computed as a*R + b*G +
                        // c*B + d*A + e, and every result is clamped to 0..255. Here R' = 0.8R, G'
                        // = G, B' = 0.5G and A' = A. For example, an opaque pixel (200, 100, 50)
                        // becomes (160, 100, 50), with the new blue taken from green.
                        ColorMatrix cmColorMatrix = new ColorMatrix(new float[]{
                                (float) 0.8f, 0.0f, 0.0f, 0.0f, 0.0f,
                                0.0f, (float) 1.0f, 0.0f, 0.0f, 0.0f,
                                0.0f, (float) 0.5f, 0.0f, 0.0f, 0.0f,
                                0.0f, 0.0f, 0.0f, (float) 1.0f, 0.0f,

                        });
                        final ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cmColorMatrix);
                        paint.setColorFilter(colorFilter);

                        // An identity Matrix, so this draw is the same as drawing at 0, 0 with no
                        // scaling.
                        Matrix matrix = new Matrix();

                        dest2.drawBitmap(newSource, matrix, paint);

                    } catch (Exception e2) {

                        e2.printStackTrace();
                    }
                    break;
                case 3:
                    try {
                        newSource = sourceBitmap.copy(Config.ARGB_8888, true);
                        Canvas dest3 = new Canvas(newSource);

                        Paint paint3 = new Paint();


                        // Here R' = R, G' = 0.8G, B' = 0.5G and A' = A. For example, (200, 100,
                        // 50) becomes (200, 80, 50): green is scaled down and blue is rebuilt from
                        // the original green.
                        ColorMatrix cmColorMatrix3 = new ColorMatrix(new float[]{
                                (float) 1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                                0.0f, (float) 0.8f, 0.0f, 0.0f, 0.0f,
                                0.0f, (float) 0.5f, 0.0f, 0.0f, 0.0f,
                                0.0f, 0.0f, 0.0f, (float) 1.0f, 0.0f,

                        });
                        final ColorMatrixColorFilter colorFilter3 = new ColorMatrixColorFilter(cmColorMatrix3);
                        paint3.setColorFilter(colorFilter3);

                        Matrix matrix3 = new Matrix();

                        dest3.drawBitmap(newSource, matrix3, paint3);
                    } catch (Exception e3) {

                        e3.printStackTrace();
                    }
                    break;
                case 4:
                    try {
                        newSource = sourceBitmap.copy(Config.ARGB_8888, true);
                        Canvas dest4 = new Canvas(newSource);
                        Paint paint4 = new Paint();


                        // Here red and green pass through unchanged and blue becomes half of
                        // green. For example, (200, 100, 50) becomes (200, 100, 50), because the
                        // old blue happens to equal half the green; (200, 100, 10) would become
                        // (200, 100, 50).
                        ColorMatrix cmColorMatrix4 = new ColorMatrix(new float[]{
                                (float) 1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                                0.0f, (float) 1.0f, 0.0f, 0.0f, 0.0f,
                                0.0f, (float) 0.5f, 0.0f, 0.0f, 0.0f,
                                0.0f, 0.0f, 0.0f, (float) 1.0f, 0.0f,

                        });
                        final ColorMatrixColorFilter colorFilter4 = new ColorMatrixColorFilter(cmColorMatrix4);
                        paint4.setColorFilter(colorFilter4);

                        Matrix matrix4 = new Matrix();

                        dest4.drawBitmap(newSource, matrix4, paint4);
                    } catch (Exception e4) {

                        e4.printStackTrace();
                    }
                    break;
                case 5:
                    try {
                        newSource = sourceBitmap.copy(Config.ARGB_8888, true);
                        Canvas dest5 = new Canvas(newSource);

                        Paint paint5 = new Paint();


                        // Like effect 4, but alpha is halved: A' = 0.5A. With the source-over
                        // draw, the half-transparent filtered pixel blends with the unfiltered
                        // copy underneath instead of replacing it.
                        ColorMatrix cmColorMatrix5 = new ColorMatrix(new float[]{
                                (float) 1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                                0.0f, (float) 1.0f, 0.0f, 0.0f, 0.0f,
                                0.0f, (float) 0.5f, 0.0f, 0.0f, 0.0f,
                                0.0f, 0.0f, 0.0f, (float) 0.5f, 0.0f,

                        });
                        final ColorMatrixColorFilter colorFilter5 = new ColorMatrixColorFilter(cmColorMatrix5);
                        paint5.setColorFilter(colorFilter5);

                        Matrix matrix5 = new Matrix();

                        dest5.drawBitmap(newSource, matrix5, paint5);

                    } catch (Exception e5) {

                        e5.printStackTrace();
                    }
                    break;
                case 6:
                    try {
                        newSource = sourceBitmap.copy(Config.ARGB_8888, true);
                        Canvas dest6 = new Canvas(newSource);

                        Paint paint6 = new Paint();


                        // Here R' = 0.3R, G' = 0.8G, B' = 0.5G and A' = A. For example, (200, 100,
                        // 50) becomes (60, 80, 50), which strongly cuts red.
                        ColorMatrix cmColorMatrix6 = new ColorMatrix(new float[]{
                                (float) 0.3f, 0.0f, 0.0f, 0.0f, 0.0f,
                                0.0f, (float) 0.8f, 0.0f, 0.0f, 0.0f,
                                0.0f, (float) 0.5f, 0.0f, 0.0f, 0.0f,
                                0.0f, 0.0f, 0.0f, (float) 1.0f, 0.0f,

                        });
                        final ColorMatrixColorFilter colorFilter6 = new ColorMatrixColorFilter(cmColorMatrix6);
                        paint6.setColorFilter(colorFilter6);

                        Matrix matrix6 = new Matrix();

                        dest6.drawBitmap(newSource, matrix6, paint6);
                    } catch (Exception e6) {

                        e6.printStackTrace();
                    }
                    break;
                case 7:
                    try {
                        newSource = sourceBitmap.copy(Config.ARGB_8888, true);
                        Canvas dest7 = new Canvas(newSource);

                        Paint paint7 = new Paint();


                        // Blue takes 0.3 of alpha as well as half of green, and alpha gains an
                        // offset of 0.8 before clamping. For example, an opaque (200, 100, 50,
                        // 255) gives B' = 50 + 76.5 = 126.5 and A' = 255.8, clamped to 255, so the
                        // result is about (200, 100, 126, 255).
                        ColorMatrix cmColorMatrix7 = new ColorMatrix(new float[]{
                                (float) 1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                                0.0f, (float) 1.0f, 0.0f, 0.0f, 0.0f,
                                0.0f, (float) 0.5f, 0.0f, 0.3f, 0.0f,
                                0.0f, 0.0f, 0.0f, (float) 1.0f, 0.8f,

                        });
                        final ColorMatrixColorFilter colorFilter7 = new ColorMatrixColorFilter(cmColorMatrix7);
                        paint7.setColorFilter(colorFilter7);

                        Matrix matrix7 = new Matrix();

                        dest7.drawBitmap(newSource, matrix7, paint7);
                    } catch (Exception e7) {

                        e7.printStackTrace();
                    }
                    break;
                case 8:
                    try {
                        newSource = sourceBitmap.copy(Config.ARGB_8888, true);
                        Canvas dest8 = new Canvas(newSource);

                        Paint paint8 = new Paint();


                        // Here R' = 0.5R + 0.3A, G' = G, B' = 0.7R + 0.5G + 0.3A and A' = A + 0.8.
                        // For example, an opaque (200, 100, 50) gives R' = 100 + 76.5 = 176.5 and
                        // B' = 140 + 50 + 76.5 = 266.5, clamped to 255, so the result is about
                        // (176, 100, 255).
                        ColorMatrix cmColorMatrix8 = new ColorMatrix(new float[]{
                                (float) 0.5f, 0.0f, 0.0f, 0.3f, 0.0f,
                                0.0f, (float) 1.0f, 0.0f, 0.0f, 0.0f,
                                (float) 0.7f, 0.5f, 0.0f, 0.3f, 0.0f,
                                0.0f, 0.0f, 0.0f, (float) 1.0f, 0.8f,

                        });
                        final ColorMatrixColorFilter colorFilter8 = new ColorMatrixColorFilter(cmColorMatrix8);
                        paint8.setColorFilter(colorFilter8);


                        Matrix matrix8 = new Matrix();

                        dest8.drawBitmap(newSource, matrix8, paint8);
                    } catch (Exception e8) {

                        e8.printStackTrace();
                    }
                    break;
                case 9:
                    try {
                        newSource = sourceBitmap.copy(Config.ARGB_8888, true);
                        Canvas dest9 = new Canvas(newSource);

                        Paint paint9 = new Paint();


                        // Here R' = 0.7R, G' = 0.9G, B' = 0.5G + 0.3A and A' = A + 0.8, with alpha
                        // clamped at 255. For example, an opaque (200, 100, 50) becomes about
                        // (140, 90, 126).
                        ColorMatrix cmColorMatrix9 = new ColorMatrix(new float[]{
                                (float) 0.7f, 0.0f, 0.0f, 0.0f, 0.0f,
                                0.0f, (float) 0.9f, 0.0f, 0.0f, 0.0f,
                                0.0f, (float) 0.5f, 0.0f, 0.3f, 0.0f,
                                0.0f, 0.0f, 0.0f, (float) 1.0f, 0.8f,

                        });
                        final ColorMatrixColorFilter colorFilter9 = new ColorMatrixColorFilter(cmColorMatrix9);
                        paint9.setColorFilter(colorFilter9);

                        Matrix matrix9 = new Matrix();

                        dest9.drawBitmap(newSource, matrix9, paint9);
                    } catch (Exception e9) {

                        e9.printStackTrace();
                    }
                    break;
                case 10:
                    try {
                        newSource = sourceBitmap.copy(Config.ARGB_8888, true);
                        Canvas dest10 = new Canvas(newSource);

                        Paint paint10 = new Paint();


                        // Here R' = 0.4R, G' = 0.1G, B' = G + 0.3A and A' = 0.4A + 0.8. For
                        // example, an opaque (200, 100, 50, 255) becomes about (80, 10, 176, 103).
                        // Because alpha falls to about 40 percent, much of the unfiltered copy
                        // shows through after the draw.
                        ColorMatrix cmColorMatrix10 = new ColorMatrix(new float[]{
                                (float) 0.4f, 0.0f, 0.0f, 0.0f, 0.0f,
                                0.0f, (float) 0.1f, 0.0f, 0.0f, 0.0f,
                                0.0f, (float) 1.0f, 0.0f, 0.3f, 0.0f,
                                0.0f, 0.0f, 0.0f, (float) 0.4f, 0.8f});


                        ColorMatrixColorFilter colorFilter10 = new ColorMatrixColorFilter(cmColorMatrix10);
                        paint10.setColorFilter(colorFilter10);

                        Matrix matrix10 = new Matrix();

                        dest10.drawBitmap(newSource, matrix10, paint10);
                    } catch (Exception e10) {

                        e10.printStackTrace();
                    }
                    break;
                case 11:
                    try {
                        newSource = sourceBitmap.copy(Config.ARGB_8888, true);
                        Canvas dest11 = new Canvas(newSource);

                        Paint paint11 = new Paint();


                        // The channels are rotated rather than scaled in place: R' = 0, G' = 0.8A,
                        // B' = 0.8G and A' = 0.8R. For example, an opaque (200, 100, 50, 255)
                        // becomes (0, 204, 80, 160), so a pixel's new opacity depends on its old
                        // red.
                        ColorMatrix cmColorMatrix11 = new ColorMatrix(new float[]{

                                (float) 0.0f, (float) 0.0f, (float) 0.0f, 0.0f, (float) 0.0f,


                                (float) 0.0f, (float) 0.0f, 0.0f, 0.8f, 0.0f,


                                0.0f, (float) 0.8f, 0.0f, 0.0f, 0.0f,


                                (float) 0.8f, 0.0f, 0.0f, 0.0f, 0.0f,

                        });


                        ColorMatrixColorFilter colorFilter11 = new ColorMatrixColorFilter(cmColorMatrix11);
                        paint11.setColorFilter(colorFilter11);

                        Matrix matrix11 = new Matrix();

                        dest11.drawBitmap(newSource, matrix11, paint11);
                    } catch (Exception e11) {

                        e11.printStackTrace();
                    }
                    break;
                case 12:
                    try {
                        newSource = sourceBitmap.copy(Config.ARGB_8888, true);
                        Canvas dest12 = new Canvas(newSource);

                        Paint paint12 = new Paint();


                        // Here R' = 0.3R + 0.3G + 0.4, G' = 0, B' = 0.4G and A' = 0.5A. For
                        // example, an opaque (200, 100, 50) becomes about (90, 0, 40, 128), which
                        // drops green entirely and halves opacity.
                        ColorMatrix cmColorMatrix12 = new ColorMatrix(new float[]{
                                (float) 0.3f, (float) 0.3f, 0.0f, 0.0f, (float) 0.4f,
                                0.0f, 0.0f, (float) 0.0f, 0.0f, 0.0f,
                                0.0f, 0.4f, 0.0f, 0.0f, 0.0f,
                                0.0f, 0.0f, 0.0f, (float) 0.5f, 0.0f,

                        });
                        ColorMatrixColorFilter colorFilter12 = new ColorMatrixColorFilter(cmColorMatrix12);
                        paint12.setColorFilter(colorFilter12);

                        Matrix matrix12 = new Matrix();

                        dest12.drawBitmap(newSource, matrix12, paint12);
                    } catch (Exception e12) {

                        e12.printStackTrace();
                    }
                    break;
                case 13:
                    try {
                        newSource = sourceBitmap.copy(Config.ARGB_8888, true);
                        Canvas dest13 = new Canvas(newSource);

                        Paint paint13 = new Paint();


                        // Here R' = 0, G' = 0.9B, B' = 0.7R + 0.5G + 0.3A and A' = A + 0.1. For
                        // example, an opaque (200, 100, 50) gives G' = 45 and B' = 266.5, clamped
                        // to 255, so the result is (0, 45, 255, 255).
                        ColorMatrix cmColorMatrix13 = new ColorMatrix(new float[]{
                                (float) 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                                0.0f, (float) 0.0f, 0.9f, 0.0f, 0.0f,
                                (float) 0.7f, 0.5f, 0.0f, 0.3f, 0.0f,
                                0.0f, 0.0f, 0.0f, (float) 1.0f, 0.1f,

                        });
                        final ColorMatrixColorFilter colorFilter13 = new ColorMatrixColorFilter(cmColorMatrix13);
                        paint13.setColorFilter(colorFilter13);

                        Matrix matrix13 = new Matrix();

                        dest13.drawBitmap(newSource, matrix13, paint13);
                    } catch (Exception e13) {

                        e13.printStackTrace();
                    }
                    break;


            }

        } catch (Exception e) {
            // Only the trace is printed; whatever newSource holds at this point is still used
            // below.
            e.printStackTrace();
        }
        // Covers an unmatched effectType, a null source, and a copy that failed before it was
        // assigned. In each case the caller gets back the exact object it passed in, so it must
        // not assume the result is always a separate bitmap.
        if (newSource == null) {
            newSource = sourceBitmap;
        }
        // Only asks the runtime to collect garbage; it may do nothing, and the method does not
        // depend on it.
        System.gc();
        return newSource;
    }

    /**
     * Maps a category label to its array of background drawable IDs. Labels must match the case
     * strings exactly, including case, and any unmatched label falls through to the nature array.
     * A null label throws NullPointerException from the string switch. The shared static array
     * itself is returned, so writing into it changes it for every later caller.
     */
    public static int[] getBackgroundsForCategory(String category) {

        // The initial value is the fallback for unknown labels, which makes the explicit "Nature
        // Templetes" case give the same result.
        int[] natureBackgrounds = NetUtils.natureBackgrounds;

        switch (category) {
            case "Nature Templetes":
                natureBackgrounds = NetUtils.natureBackgrounds;
                break;
            case "Fantasy Templetes":
                natureBackgrounds = NetUtils.fantasyBackgrounds;
                break;
            case "Flower Templetes":
                natureBackgrounds = NetUtils.flowerBackgrounds;
                break;
            case "Sunset Templetes":
                natureBackgrounds = NetUtils.sunsetBackgrounds;
                break;
            case "Birthday Templetes":
                natureBackgrounds = NetUtils.birthdayBackgrounds;
                break;
            case "Birds Templetes":
                natureBackgrounds = NetUtils.birdsBackgrounds;
                break;
            case "Love Templetes":
                natureBackgrounds = NetUtils.loveBackgrounds;
                break;
            case "Fire Templetes":
                natureBackgrounds = NetUtils.fireBackgrounds;
                break;
            case "Animals Templetes":
                natureBackgrounds = NetUtils.animalsBackgrounds;
                break;
            case "Rain Templetes":
                natureBackgrounds = NetUtils.rainBackgrounds;
                break;
            case "Cars Templetes":
                natureBackgrounds = NetUtils.carsBackgrounds;
                break;
            case "Wonders Templetes":
                natureBackgrounds = NetUtils.wondersBackgrounds;
                break;
            case "Web Templetes":
                natureBackgrounds = NetUtils.webBackgrounds;
                break;
            case "City Templetes":
                natureBackgrounds = NetUtils.cityBackgrounds;
                break;
            case "Frames Templetes":
                natureBackgrounds = NetUtils.framesBackgrounds;
                break;
            case "Drip Templetes":
                natureBackgrounds = NetUtils.dripBackgrounds;
                break;
            case "Neon Templetes":
                natureBackgrounds = NetUtils.neonBackgrounds;
                break;
            case "Wings Templetes":
                natureBackgrounds = NetUtils.wingsBackgrounds;
                break;

            case "Anniversary Templetes":
                natureBackgrounds = NetUtils.anniversaryBackgrounds;
                break;
            case "Patterns Templetes":
                natureBackgrounds = NetUtils.patternsBackgrounds;
                break;

            case "Offline Templetes":
                natureBackgrounds = NetUtils.offlineBackgrounds;
                break;
        }
        // Many labels lead to an empty array. For example, "Sunset Templetes" returns length zero,
        // so callers must handle having nothing to show.
        return natureBackgrounds;
    }

    /**
     * Calls getActiveNetworkInfo, which on Android needs the ACCESS_NETWORK_STATE permission. A
     * connected network counts as available even if it cannot reach any particular server.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no default network, which the short-circuit below turns into false
        // before isConnected is called.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Mirrors getBackgroundsForCategory with the same labels and the same nature fallback, but
     * returns the foreground arrays. Again the static array itself is returned.
     */
    public static int[] getForegroundsForCategory(String category) {

        // Fallback for unmatched labels, as in the background lookup.
        int[] natureForegrounds = NetUtils.natureForegrounds;

        switch (category) {
            case "Nature Templetes":
                natureForegrounds = NetUtils.natureForegrounds;
                break;
            case "Fantasy Templetes":
                natureForegrounds = NetUtils.fantasyForegrounds;
                break;
            case "Flower Templetes":
                natureForegrounds = NetUtils.flowerForegrounds;
                break;
            case "Sunset Templetes":
                natureForegrounds = NetUtils.sunsetForegrounds;
                break;
            case "Birthday Templetes":
                natureForegrounds = NetUtils.birthdayForegrounds;
                break;
            case "Birds Templetes":
                natureForegrounds = NetUtils.birdsForegrounds;
                break;
            case "Love Templetes":
                natureForegrounds = NetUtils.loveForegrounds;
                break;
            case "Fire Templetes":
                natureForegrounds = NetUtils.fireForegrounds;
                break;
            case "Animals Templetes":
                natureForegrounds = NetUtils.animalsForegrounds;
                break;
            case "Rain Templetes":
                natureForegrounds = NetUtils.rainForegrounds;
                break;
            case "Cars Templetes":
                natureForegrounds = NetUtils.carsForegrounds;
                break;
            case "Wonders Templetes":
                natureForegrounds = NetUtils.wondersForegrounds;
                break;
            case "Web Templetes":
                natureForegrounds = NetUtils.webForegrounds;
                break;
            case "City Templetes":
                natureForegrounds = NetUtils.cityForegrounds;
                break;
            case "Frames Templetes":
                natureForegrounds = NetUtils.framesForegrounds;
                break;
            case "Drip Templetes":
                natureForegrounds = NetUtils.dripForegrounds;
                break;
            case "Neon Templetes":
                natureForegrounds = NetUtils.neonForegrounds;
                break;
            case "Wings Templetes":
                natureForegrounds = NetUtils.wingsForegrounds;
                break;
            case "Anniversary Templetes":
                natureForegrounds = NetUtils.anniversaryForegrounds;
                break;
            case "Patterns Templetes":
                natureForegrounds = NetUtils.patternsForegrounds;
                break;
            case "Offline Templetes":
                natureForegrounds = NetUtils.offlineForegrounds;
                break;
        }
        return natureForegrounds;
    }

    /**
     * Same labels and fallback as the other two lookups, but returns boxed Integer arrays of
     * thumbnail IDs. For the categories filled in here, the thumbnails, backgrounds and
     * foregrounds each have two entries, and web has four of each.
     */
    public static Integer[] getThumbsForCategory(String category) {

        // Fallback for unknown labels; a null label throws NullPointerException from the switch as
        // in the other lookups.
        Integer[] natureThumbs = NetUtils.natureThumbs;

        switch (category) {
            case "Nature Templetes":
                natureThumbs = NetUtils.natureThumbs;
                break;
            case "Fantasy Templetes":
                natureThumbs = NetUtils.fantasyThumbs;
                break;
            case "Flower Templetes":
                natureThumbs = flowerThumbs;
                break;
            case "Sunset Templetes":
                natureThumbs = sunsetThumbs;
                break;
            case "Birthday Templetes":
                natureThumbs = birthdayThumbs;
                break;
            case "Birds Templetes":
                natureThumbs = birdsThumbs;
                break;
            case "Love Templetes":
                natureThumbs = loveThumbs;
                break;
            case "Fire Templetes":
                natureThumbs = fireThumbs;
                break;
            case "Animals Templetes":
                natureThumbs = animalsThumbs;
                break;
            case "Rain Templetes":
                natureThumbs = rainThumbs;
                break;
            case "Wonders Templetes":
                natureThumbs = wondersThumbs;
                break;
            case "Cars Templetes":
                natureThumbs = carsThumbs;
                break;
            case "Web Templetes":
                natureThumbs = webThumbs;
                break;
            case "City Templetes":
                natureThumbs = cityThumbs;
                break;
            case "Frames Templetes":
                natureThumbs = framesThumbs;
                break;
            case "Drip Templetes":
                natureThumbs = dripThumbs;
                break;
            case "Neon Templetes":
                natureThumbs = neonThumbs;
                break;
            case "Wings Templetes":
                natureThumbs = wingsThumbs;
                break;
            case "Anniversary Templetes":
                natureThumbs = anniversaryThumbs;
                break;
            case "Patterns Templetes":
                natureThumbs = patternsThumbs;
                break;
            case "Offline Templetes":
                natureThumbs = offlineThumbs;
                break;
        }
        return natureThumbs;
    }

    /**
     * Two entries, the same length as natureBackgrounds and natureForegrounds; fantasy, flower,
     * birthday and fire follow the same two-entry pattern.
     */
    public static final Integer[] natureThumbs = {
            R.drawable.nature_t1,
            R.drawable.nature_t2
    };

    public static final Integer[] fantasyThumbs = {
            R.drawable.fantasy_t1,
            R.drawable.fantasy_t2
    };

    public static final Integer[] flowerThumbs = {
            R.drawable.flower_t1,
            R.drawable.flower_t2

    };

    public static final Integer[] birthdayThumbs = {
            R.drawable.birthday_t1,
            R.drawable.birthday_t2

    };

    public static final Integer[] fireThumbs = {
            R.drawable.fire_t1,
            R.drawable.fire_t2

    };
    /**
     * This and the following empty thumbnail arrays have zero length, matching their empty
     * background and foreground arrays.
     */
    public static final Integer[] anniversaryThumbs = {};

    public static final Integer[] sunsetThumbs = {};

    public static final Integer[] birdsThumbs = {};

    public static final Integer[] loveThumbs = {};

    public static final Integer[] animalsThumbs = {};

    public static final Integer[] rainThumbs = {};

    public static final Integer[] wondersThumbs = {};

    public static final Integer[] carsThumbs = {};

    public static final Integer[] cityThumbs = {};

    public static final Integer[] framesThumbs = {};

    public static final Integer[] dripThumbs = {};

    public static final Integer[] neonThumbs = {};

    public static final Integer[] wingsThumbs = {};


    public static final Integer[] patternsThumbs = {};


    public static final Integer[] offlineThumbs = {};

    /**
     * Thirty-five entries: five fixed tiles followed by t_c1 to t_c30. The length is the same as
     * colorBackgrounds.
     */
    public static final Integer[] backgroundThumbs = {
            R.drawable.bg_gallery,R.drawable.bg_camera,
            R.drawable.bg_blue, R.drawable.bg_white, R.drawable.bg_trans,R.drawable.t_c1,R.drawable.t_c2,R.drawable.t_c3,R.drawable.t_c4,R.drawable.t_c5,R.drawable.t_c6,R.drawable.t_c7,
            R.drawable.t_c8,R.drawable.t_c9,R.drawable.t_c10,R.drawable.t_c11,R.drawable.t_c12,R.drawable.t_c13,R.drawable.t_c14,R.drawable.t_c15,R.drawable.t_c16,
            R.drawable.t_c17,R.drawable.t_c18,R.drawable.t_c19,R.drawable.t_c20,R.drawable.t_c21,R.drawable.t_c22,R.drawable.t_c23,R.drawable.t_c24,R.drawable.t_c25,
            R.drawable.t_c26,R.drawable.t_c27,R.drawable.t_c28,R.drawable.t_c29,R.drawable.t_c30

    };

    /**
     * Four entries, the same count as webBackgrounds and webForegrounds.
     */
    public static final Integer[] webThumbs = {
            R.drawable.bg_pixabay, R.drawable.bg_pexels, R.drawable.bg_unsplash, R.drawable.bg_googlesearch
    };

    /**
     * Also used as the fallback array by getBackgroundsForCategory for any label it does not
     * recognise.
     */
    public static final int[] natureBackgrounds = {
            R.drawable.nature_b1,
            R.drawable.nature_b2

    };

    public static final int[] natureForegrounds = {
            R.drawable.nature_f1,
            R.drawable.nature_f2

    };

    public static final int[] fantasyBackgrounds = {
            R.drawable.fantasy_b1,
            R.drawable.fantasy_b2

    };

    public static final int[] fantasyForegrounds = {
            R.drawable.fantasy_f1,
            R.drawable.fantasy_f2

    };

    public static final int[] flowerBackgrounds = {
            R.drawable.flower_b1,
            R.drawable.flower_b2
    };

    public static final int[] flowerForegrounds = {
            R.drawable.flower_f1,
            R.drawable.flower_f2
    };

    public static final int[] birthdayBackgrounds = {
            R.drawable.birthday_b1,
            R.drawable.birthday_b2
    };

    public static final int[] birthdayForegrounds = {
            R.drawable.birthday_f1,
            R.drawable.birthday_f2
    };

    public static final int[] fireBackgrounds = {
            R.drawable.fire_b1,
            R.drawable.fire_b2

    };

    public static final int[] fireForegrounds = {
            R.drawable.fire_f1,
            R.drawable.fire_f2

    };

    /**
     * This and the other empty arrays below make their categories return length zero from the
     * lookups.
     */
    public static final int[] anniversaryBackgrounds = {};

    public static final int[] anniversaryForegrounds = {};

    public static final int[] sunsetBackgrounds = {};

    public static final int[] sunsetForegrounds = {};

    public static final int[] birdsBackgrounds = {};

    public static final int[] birdsForegrounds = {};

    public static final int[] loveBackgrounds = {};

    public static final int[] loveForegrounds = {};



    public static final int[] rainBackgrounds = {};

    public static final int[] rainForegrounds = {};

    public static final int[] wondersBackgrounds = {};

    public static final int[] wondersForegrounds = {};

    public static final int[] carsBackgrounds = {};

    public static final int[] carsForegrounds = {};



    public static final int[] cityBackgrounds = {};

    public static final int[] cityForegrounds = {};

    public static final int[] framesBackgrounds = {};

    public static final int[] framesForegrounds = {};

    public static final int[] dripBackgrounds = {};

    public static final int[] dripForegrounds = {};

    public static final int[] neonBackgrounds = {};

    public static final int[] neonForegrounds = {};

    public static final int[] wingsBackgrounds = {};

    public static final int[] wingsForegrounds = {};


    public static final int[] patternsBackgrounds = {};

    public static final int[] patternsForegrounds = {};


    public static final int[] offlineBackgrounds = {};

    public static final int[] offlineForegrounds = {};


    /**
     * Four copies of the same transparent drawable, one for each of the four webThumbs entries.
     */
    public static final int[] webBackgrounds = {
            R.drawable.tansparant_img,
            R.drawable.tansparant_img, R.drawable.tansparant_img, R.drawable.tansparant_img,
    };

    public static final int[] webForegrounds = {
            R.drawable.tansparant_img,
            R.drawable.tansparant_img, R.drawable.tansparant_img, R.drawable.tansparant_img,
    };

    /**
     * Thirty-five entries, as many as backgroundThumbs. The first two slots hold the transparent
     * image where backgroundThumbs has its gallery and camera tiles.
     */
    public static final int[] colorBackgrounds = {
            R.drawable.tansparant_img,
            R.drawable.tansparant_img,
            R.drawable.blue, R.drawable.white, R.drawable.trasparent, R.drawable.c1, R.drawable.c2, R.drawable.c3, R.drawable.c4, R.drawable.c5, R.drawable.c6, R.drawable.c7,
            R.drawable.c8,R.drawable.c9,R.drawable.c10,R.drawable.c11,R.drawable.c12,R.drawable.c13,R.drawable.c14,R.drawable.c15,R.drawable.c16,R.drawable.c17,R.drawable.c18,R.drawable.c19,R.drawable.c20,
            R.drawable.c21, R.drawable.c22, R.drawable.c23,R.drawable.c24,R.drawable.c25,R.drawable.c26,R.drawable.c27,R.drawable.c28,R.drawable.c29,R.drawable.c30,
    };

    /**
     * Thirty copies of the same transparent drawable, six per row over five rows.
     */
    public static final int[] transparentPlaceholders = {
            R.drawable.tansparant_img, R.drawable.tansparant_img, R.drawable.tansparant_img, R.drawable.tansparant_img, R.drawable.tansparant_img, R.drawable.tansparant_img,
            R.drawable.tansparant_img, R.drawable.tansparant_img, R.drawable.tansparant_img, R.drawable.tansparant_img, R.drawable.tansparant_img, R.drawable.tansparant_img,
            R.drawable.tansparant_img, R.drawable.tansparant_img, R.drawable.tansparant_img, R.drawable.tansparant_img, R.drawable.tansparant_img, R.drawable.tansparant_img,
            R.drawable.tansparant_img, R.drawable.tansparant_img, R.drawable.tansparant_img, R.drawable.tansparant_img, R.drawable.tansparant_img, R.drawable.tansparant_img,
            R.drawable.tansparant_img, R.drawable.tansparant_img, R.drawable.tansparant_img, R.drawable.tansparant_img, R.drawable.tansparant_img, R.drawable.tansparant_img,
    };

    /** Text colours offered in the background changer's colour list: the plain platform colours. */
    public static final int[] colors = {
            android.graphics.Color.BLACK, android.graphics.Color.WHITE, android.graphics.Color.GRAY,
            android.graphics.Color.RED, android.graphics.Color.GREEN, android.graphics.Color.BLUE,
            android.graphics.Color.YELLOW, android.graphics.Color.CYAN, android.graphics.Color.MAGENTA,
    };

    /** Set once the sticker list has been fetched in this process, so it is fetched only once. */
    public static boolean isReady = false;
    /** 1 while a photo picked without a frame (the home screen's quick pick) goes to the editor: it then gets the transparent frame images. */
    public static int selectedIndex;
}
