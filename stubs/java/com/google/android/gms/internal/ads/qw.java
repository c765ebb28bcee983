// Stand-in for an obfuscated Mobile Ads SDK internal: a loaded app open ad; J holds the view it
// shows.
package com.google.android.gms.internal.ads;

public class qw {
    public ViewSource J;

    /** Hands out the ad's view. */
    public static final class ViewSource {
        private final Object view;

        public ViewSource(Object view) {
            this.view = view;
        }

        public Object f() {
            return view;
        }
    }
}
