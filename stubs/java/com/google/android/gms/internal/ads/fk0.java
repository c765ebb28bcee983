// Stand-in for an obfuscated Mobile Ads SDK internal: media utilities (the SDK level, a floor
// search in a sorted table, the output channel mask for a channel count).
package com.google.android.gms.internal.ads;

import android.media.AudioFormat;
import android.os.Build;

public final class fk0 {
    public static final int a = Build.VERSION.SDK_INT;

    private fk0() {
    }

    /**
     * The index of the last entry of the sorted table that is at most value (below value when
     * inclusive is false); 0 when there is none.
     */
    public static int l(long[] table, long value, boolean inclusive) {
        int low = 0;
        int high = table.length - 1;
        int found = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (table[mid] < value || (inclusive && table[mid] == value)) {
                found = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return Math.max(found, 0);
    }

    /** The output channel mask for channelCount channels; 0 when there is none. */
    public static int o(int channelCount) {
        switch (channelCount) {
            case 1:
                return AudioFormat.CHANNEL_OUT_MONO;
            case 2:
                return AudioFormat.CHANNEL_OUT_STEREO;
            case 3:
                return AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4:
                return AudioFormat.CHANNEL_OUT_QUAD;
            case 5:
                return AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6:
                return AudioFormat.CHANNEL_OUT_5POINT1;
            case 7:
                return AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8:
                return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            case 10:
                return a >= 32 ? AudioFormat.CHANNEL_OUT_5POINT1POINT4 : 0;
            case 12:
                return a >= 32 ? AudioFormat.CHANNEL_OUT_7POINT1POINT4 : 0;
            default:
                return 0;
        }
    }
}
