package com.bumptech.glide;

import android.graphics.Bitmap;
import android.text.Spanned;
import android.widget.TextView;

import java.util.HashMap;

/**
 * Static state and helpers that R8 merged into one class under Glide's package: the picture being
 * edited, the data-binding text setter, and the Realtime Database's server-value helpers.
 */
public final class d_2 {
    /** The picture currently being edited, handed from one editor screen to the next. */
    public static Bitmap a;

    private d_2() {
    }

    /** Sets the text only when it differs from what the view shows, as data binding does. */
    public static void u(TextView view, CharSequence text) {
        // A null text counts as equal to an empty shown text, so nothing is set in that case.
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // Spanned text is compared with equals, so text with the same characters but different
        // spans is still set.
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }

    /** The server values a restored write is resolved with: "timestamp" is now, in milliseconds. */
    public static HashMap m(Object clock) {
        // The clock argument is not read; the time comes from the device clock.
        HashMap values = new HashMap();
        values.put("timestamp", System.currentTimeMillis());
        return values;
    }

    /**
     * A restored overwrite with its server values resolved. The stand-in's nodes carry no
     * server-value placeholders, so the node is returned as it is.
     */
    public static vb.s_2 t(vb.s_2 node, nb.z_2 existing, HashMap serverValues) {
        // The existing node and the server values are not read.
        return node;
    }

    /**
     * A restored merge with its server values resolved. The stand-in's merges carry no
     * server-value placeholders, so the merge is returned as it is.
     */
    public static nb.a_2 s(nb.a_2 merge, nb.s_2 syncTree, nb.d_2 path, HashMap serverValues) {
        return merge;
    }
}
