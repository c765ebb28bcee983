// Stand-in for Glide's BitmapPool: where bitmaps go to be reused.
package bitmap;

public interface BitmapPool {
}
