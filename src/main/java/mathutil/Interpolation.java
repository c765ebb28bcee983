package mathutil;

/**
 * Number helpers for the custom gallery's drag animation.
 */
public final class Interpolation {
    private Interpolation() {
    }

    /**
     * (end - start) * fraction + base: with base equal to start, fraction 0 gives start and 1 gives
     * end. For example lerp(130, 100, 0.5f, 100) is 115.
     */
    public static float lerp(float end, float start, float fraction, float base) {
        // base shifts the whole result, e.g. lerp(130, 100, 0, 0) is 0, not 100.
        return (end - start) * fraction + base;
    }
}
