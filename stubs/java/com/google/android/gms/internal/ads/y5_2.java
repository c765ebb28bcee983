// Stand-in for an obfuscated Mobile Ads SDK internal: the tokenizer of the CSS in WebVTT STYLE
// blocks, with the buffer and scratch space the parser reuses.
package com.google.android.gms.internal.ads;

import java.util.regex.Pattern;

public final class y5_2 {
    /** A voice selector, [voice="name"]; group 1 is the name. */
    public static final Pattern c = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    /** A font size; group 1 is the number, group 2 the unit. */
    public static final Pattern d = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    public final vg0 a = new vg0();
    public final StringBuilder b = new StringBuilder();

    /**
     * The next token after whitespace and comments: an identifier, or else the single character
     * that follows; null at the end of the input.
     */
    public static String a(vg0 input, StringBuilder scratch) {
        b(input);
        if (input.n() == 0) {
            return null;
        }
        String identifier = c(input, scratch);
        if (!identifier.isEmpty()) {
            return identifier;
        }
        return Character.toString((char) input.v());
    }

    /** Skips whitespace and comments. */
    public static void b(vg0 input) {
        boolean skipped = true;
        while (input.n() > 0 && skipped) {
            char next = (char) input.a[input.b];
            if (next == ' ' || next == '\t' || next == '\r' || next == '\n' || next == '\f') {
                input.j(1);
            } else if (next == '/' && input.n() >= 2 && input.a[input.b + 1] == '*') {
                input.j(2);
                while (input.n() > 0
                        && !(input.a[input.b] == '*' && input.n() >= 2
                        && input.a[input.b + 1] == '/')) {
                    input.j(1);
                }
                input.j(Math.min(2, input.n()));
            } else {
                skipped = false;
            }
        }
    }

    /** Reads the identifier at the position (letters, digits, '#', '-', '.', '_'); "" if none. */
    public static String c(vg0 input, StringBuilder scratch) {
        scratch.setLength(0);
        while (input.n() > 0) {
            char next = (char) input.a[input.b];
            boolean identifierChar = Character.isLetterOrDigit(next)
                    || next == '#' || next == '-' || next == '.' || next == '_';
            if (identifierChar) {
                scratch.append(next);
                input.j(1);
            } else {
                break;
            }
        }
        return scratch.toString();
    }
}
