// Stand-in for GPUImage's GPUImageNativeLibrary: the camera-frame conversion done in Java instead of native code.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageNativeLibrary {
    /**
     * Converts an NV21 camera frame (the Y plane, then interleaved V and U at half resolution) to
     * RGBA pixels for a GL_RGBA upload: each int holds R, G, B, A in memory order (little-endian),
     * so its value is A<<24 | B<<16 | G<<8 | R.
     */
    public static void YUVtoRBGA(byte[] yuv, int width, int height, int[] out) {
        int frameSize = width * height;
        for (int row = 0; row < height; row++) {
            int uvRow = frameSize + (row >> 1) * width;
            for (int col = 0; col < width; col++) {
                int y = yuv[row * width + col] & 0xFF;
                int uv = uvRow + (col & ~1);
                int v = (yuv[uv] & 0xFF) - 128;
                int u = (yuv[uv + 1] & 0xFF) - 128;
                int r = clamp(y + 1.402f * v);
                int g = clamp(y - 0.344f * u - 0.714f * v);
                int b = clamp(y + 1.772f * u);
                out[row * width + col] = 0xFF000000 | (b << 16) | (g << 8) | r;
            }
        }
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
