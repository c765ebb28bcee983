package styles;

/**
 * One text-shadow preset: blur radius, offset and colour, as passed to
 * {@link android.graphics.Paint#setShadowLayer}.
 */
public final class ShadowStyle {
    /**
     * Radius 0 removes the shadow layer; dx and dy are pixel offsets, positive to the right and
     * down.
     */
    public final float radius;
    public final float dx;
    public final float dy;
    public final int color;

    public ShadowStyle(float radius, float dx, float dy, int color) {
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
        this.color = color;
    }
}
