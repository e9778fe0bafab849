// Stand-in for the image-loading library's request manager retriever (outside library): only the members this app calls.
package com.bumptech.glide.manager;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Gives the request manager of an activity. */
public class RequestManagerRetriever {
    public RequestManager get(Activity activity) {
        return Glide.with(activity);
    }
}
