// Stand-in for an obfuscated Mobile Ads SDK internal: parses a CSS colour (#rgb, #rrggbb,
// #rrggbbaa, rgb(), rgba() or a colour name) into an ARGB int.
package com.google.android.gms.internal.ads;

import android.graphics.Color;

public final class a70 {
    private a70() {
    }

    /**
     * The colour value; the alpha of rgba() is a fraction 0..1 when alphaIsFloat, else 0..255.
     * Throws IllegalArgumentException for anything else.
     */
    public static int a(String value, boolean alphaIsFloat) {
        String css = value.replace(" ", "").toLowerCase(java.util.Locale.ROOT);
        if (css.startsWith("#")) {
            String hex = css.substring(1);
            if (hex.length() == 3) {
                hex = "" + hex.charAt(0) + hex.charAt(0) + hex.charAt(1) + hex.charAt(1) + hex.charAt(2) + hex.charAt(2);
            }
            long rgba = Long.parseLong(hex, 16);
            if (hex.length() == 6) {
                return (int) (0xFF000000L | rgba);
            }
            if (hex.length() == 8) {
                return (int) (((rgba & 0xFF) << 24) | (rgba >>> 8));
            }
            throw new IllegalArgumentException("Invalid colour: " + value);
        }
        if (css.startsWith("rgba(") || css.startsWith("rgb(")) {
            String[] parts = css.substring(css.indexOf('(') + 1, css.length() - 1).split(",", -1);
            int alpha = 255;
            if (css.startsWith("rgba(")) {
                if (parts.length != 4) {
                    throw new IllegalArgumentException("Invalid colour: " + value);
                }
                alpha = alphaIsFloat ? (int) (255 * Float.parseFloat(parts[3])) : Integer.parseInt(parts[3]);
            } else if (parts.length != 3) {
                throw new IllegalArgumentException("Invalid colour: " + value);
            }
            return Color.argb(alpha, Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        }
        return Color.parseColor(css);
    }
}
