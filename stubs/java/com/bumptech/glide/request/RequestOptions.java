// Stand-in for Glide's request.RequestOptions: a set of load options applied to a RequestBuilder.
package com.bumptech.glide.request;

/**
 * Glide's class also has static factories such as placeholderOf; this stub has none.
 */
public class RequestOptions extends BaseRequestOptions<RequestOptions> {
}
