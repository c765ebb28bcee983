// Stand-in for Volley (an AAR): the listeners a request delivers its result or error to.
package com.android.volley;

public class Response<T> {

    /** Receives a parsed response on the main thread. */
    public interface Listener<T> {
        void onResponse(T response);
    }

    /** Receives a failed request's error on the main thread. */
    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
