// Stand-in for Lottie's LottieComposition: the length and size read from an animation's JSON.
package com.airbnb.lottie;

import org.json.JSONObject;

/** The parts of a parsed animation the stand-in view uses: its frames, frame rate and size. */
public class LottieComposition {
    private final float startFrame;
    private final float endFrame;
    private final float frameRate;
    private final int width;
    private final int height;

    LottieComposition(JSONObject json) {
        startFrame = (float) json.optDouble("ip", 0);
        endFrame = (float) json.optDouble("op", 0);
        frameRate = (float) json.optDouble("fr", 0);
        width = json.optInt("w");
        height = json.optInt("h");
    }

    /** Milliseconds from the first frame to the last: (op - ip) / fr seconds; 0 without a frame rate. */
    public float getDuration() {
        return frameRate > 0 ? (endFrame - startFrame) / frameRate * 1000f : 0f;
    }

    int getWidth() {
        return width;
    }

    int getHeight() {
        return height;
    }
}
