// Stand-in for the image-loading library's request options (outside library): only the members this app calls.
package com.bumptech.glide.request;

/** A standalone set of request options. */
public class RequestOptions extends BaseRequestOptions {
}
