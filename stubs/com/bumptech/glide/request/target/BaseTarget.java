// Stand-in for the image-loading library's target (outside library): only the members this app calls.
package com.bumptech.glide.request.target;

import com.bumptech.glide.request.transition.Transition;

/** Receives a request's result; it tells the request its size through a size callback. */
public abstract class BaseTarget {
    /** The result (a Bitmap or Drawable) is ready; the transition is null here. */
    public abstract void onResourceReady(Object resource, Transition<? super Object> transition);

    /** The size callback is no longer wanted. */
    public abstract void removeCallback(SizeReadyCallback cb);

    /** Asks for the size: the target calls {@code cb} with it. */
    public abstract void getSize(SizeReadyCallback cb);
}
