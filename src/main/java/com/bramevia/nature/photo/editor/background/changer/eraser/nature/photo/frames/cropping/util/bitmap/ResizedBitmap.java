package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.util.bitmap;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * The picture to crop, decoded small enough to edit: neither side above the size asked for.
 */
public final class ResizedBitmap {
    private final Bitmap bitmap;

    public ResizedBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    /**
     * Decodes the picture at uri, halving it (inSampleSize) until both sides are at most maxSize.
     * Throws IOException when the picture can't be read or decoded.
     */
    public static ResizedBitmap decode(ContentResolver contentResolver, Uri uri, int maxSize) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // The first pass reads only the size and allocates no pixels.
        bounds.inJustDecodeBounds = true;
        try (InputStream input = contentResolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(input, null, bounds);
        }
        int sampleSize = 1;
        // Integer halving, e.g. 6000x4000 with maxSize 4096: 6000/1 > 4096, so sampleSize becomes
        // 2, giving 3000x2000. If the size cannot be read, the sides stay at -1, the loop never
        // runs, and the decode below returns null.
        while (bounds.outWidth / sampleSize > maxSize || bounds.outHeight / sampleSize > maxSize) {
            sampleSize *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        // A second stream is needed because the bounds pass read the first one through.
        try (InputStream input = contentResolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(input, null, options);
        }
        // Null for unreadable or unsupported data, turned into IOException.
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        return new ResizedBitmap(bitmap);
    }
}
