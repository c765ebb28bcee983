// Stand-in for an obfuscated Mobile Ads SDK internal: reads one WebVTT cue (its timing line and the
// text lines after it). Cue settings and styles are not applied.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class g6_2 {
    /** A cue's timing line: start, "-->", end, then optional settings. */
    public static final Pattern a = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");

    private static final float UNSET = -3.4028235E38F;

    private g6_2() {
    }

    /**
     * The cue whose timing line timing matched, with the text lines read from buffer up to a blank
     * line; null when a time can't be read.
     */
    public static a6_2 c(String id, Matcher timing, vg0 buffer, List styles) {
        long startUs;
        long endUs;
        try {
            startUs = timeUs(timing.group(1));
            endUs = timeUs(timing.group(2));
        } catch (NumberFormatException e) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (String line = buffer.H(nt0.c); line != null && !line.isEmpty(); line = buffer.H(nt0.c)) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line.trim());
        }
        e30 cue = new e30(text.toString(), null, null, null, UNSET, Integer.MIN_VALUE, Integer.MIN_VALUE,
                UNSET, Integer.MIN_VALUE, Integer.MIN_VALUE, UNSET, UNSET, UNSET, Integer.MIN_VALUE, 0.0f);
        return new a6_2(cue, startUs, endUs);
    }

    /** Reads [hh:]mm:ss.ttt as microseconds. */
    private static long timeUs(String time) {
        String[] parts = time.split("\\.", 2);
        long seconds = 0;
        for (String part : parts[0].split(":", -1)) {
            seconds = seconds * 60 + Long.parseLong(part);
        }
        long millis = parts.length == 2 ? Long.parseLong(parts[1]) : 0;
        return (seconds * 1000 + millis) * 1000;
    }
}
