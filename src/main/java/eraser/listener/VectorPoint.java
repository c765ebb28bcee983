/*
 * Adds a static helper to PointF that rescales two vectors in place to unit length.
 */
package eraser.listener;

import android.graphics.PointF;

public final class VectorPoint extends PointF {
    /**
     * Each vector is divided by its own Euclidean length, so (3, 4) becomes (0.6, 0.8). A zero
     * vector gets NaN components.
     */
    public static void computeAngles(VectorPoint vectorPoint, VectorPoint vectorPoint2) {
        float f;
        float length = (float) Math.sqrt((double) ((vectorPoint.x * vectorPoint.x) + (vectorPoint.y * vectorPoint.y)));
        vectorPoint.x /= length;
        vectorPoint.y /= length;
        length = (float) Math.sqrt((double) ((vectorPoint2.x * vectorPoint2.x) + (vectorPoint2.y * vectorPoint2.y)));
        f = vectorPoint2.x /= length;
        Math.atan2((double) (vectorPoint2.y /= length), (double) f);
        Math.atan2((double) vectorPoint.y, (double) vectorPoint.x);
    }
}
