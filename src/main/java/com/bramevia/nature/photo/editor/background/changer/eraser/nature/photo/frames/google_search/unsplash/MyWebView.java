/*
 * WebView subclass whose initView inflates a layout into itself and turns on JavaScript, wide
 * viewport, overview mode and DOM storage.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.unsplash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;

public class MyWebView extends WebView {
    public MyWebView(Context context) {
        super(context);
    }


    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public MyWebView initView(Context context) {
        MyWebView v = null;
        try {
                  // Passing this as root attaches the layout and makes inflate return that root,
                  // so the cast yields this same instance.
                  v = (MyWebView) (
                    (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.webview, this);
            v.getSettings().setJavaScriptEnabled(true);
            v.getSettings().setUseWideViewPort(true);
            v.getSettings().setLoadWithOverviewMode(true);
            v.getSettings().setDomStorageEnabled(true);

        } catch (Exception e) {
            // If inflation or the cast throws, v stays null and null is returned, so callers must
            // check it.
            e.printStackTrace();
        }
        return v;
    }
}
