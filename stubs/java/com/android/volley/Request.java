// Stand-in for Volley (an AAR): one HTTP request, its method, URL, headers and body, and how its
// response is parsed and delivered.
package com.android.volley;

import java.util.Collections;
import java.util.Map;

public abstract class Request<T> {

    /** The method codes the constructor takes. */
    public interface Method {
        /**
         * Volley also has HEAD, OPTIONS, TRACE and PATCH codes.
         */
        int GET = 0;
        int POST = 1;
        int PUT = 2;
        int DELETE = 3;
    }

    private final int method;
    private final String url;
    private final Response.ErrorListener errorListener;

    public Request(int method, String url, Response.ErrorListener listener) {
        this.method = method;
        this.url = url;
        this.errorListener = listener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /** Extra headers sent with the request; none unless a subclass adds them. */
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    /** The body sent with the request, or null for none. */
    public byte[] getBody() {
        // Volley sends getParams() encoded here; this stub has no params.
        return null;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /** Turns the body of a successful response into the value handed to deliverResponse. */
    protected abstract T parseNetworkResponse(byte[] data) throws Exception;

    protected abstract void deliverResponse(T response);

    public void deliverError(VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }
}
