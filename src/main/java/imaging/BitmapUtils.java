package imaging;

import android.graphics.Bitmap;

/**
 * Bitmap helpers of the photo editor.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * The part of bitmap inside its fully transparent border, so a flattened editor view keeps
     * only what was drawn. A bitmap with nothing drawn comes back as it is; null gives null.
     */
    public static Bitmap processBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // All pixels are read at once, e.g. a 1000x1000 bitmap needs 4 MB of ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Bounds start inverted so the first visible pixel sets all four; right stays -1 if none
        // is found.
        int left = width;
        int top = height;
        int right = -1;
        int bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The top byte is alpha; any non-zero alpha counts as drawn.
                if ((pixels[y * width + x] >>> 24) != 0) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // Nothing drawn, or the drawing already reaches all four edges: the same object comes back
        // uncropped.
        if (right < 0 || (left == 0 && top == 0 && right == width - 1 && bottom == height - 1)) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
    }
}
