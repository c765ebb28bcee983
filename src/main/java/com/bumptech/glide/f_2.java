package com.bumptech.glide;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Static helpers that R8 merged into one class under Glide's package: the view-binding lookup and
 * the text editor's font setter.
 */
public final class f_2 {

    private f_2() {
    }

    /**
     * The view with this id under root's children (root itself is not matched), or null; the
     * lookup the view bindings use.
     */
    public static View l(int id, View root) {
        // A view that is not a ViewGroup has no children, so nothing is found.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        // Children are searched in order with their whole subtrees, and the first match wins.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Sets the font file fontName from assets/fonts (e.g. "3.ttf") on the text view. */
    public static void A(Context context, TextView textView, String fontName) {
        // A missing font file makes createFromAsset fail. The Typeface is created anew on every
        // call.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName));
    }
}
