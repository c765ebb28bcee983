// Stand-in for Volley (an AAR): makes the request queue an app keeps.
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

public class Volley {

    public static RequestQueue newRequestQueue(Context context) {
        // The context is ignored; Volley puts its disk cache under it.
        return new RequestQueue();
    }
}
