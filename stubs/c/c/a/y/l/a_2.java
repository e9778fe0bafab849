// Stand-in for the image-loading library's target (outside library): only the members this app calls.
package c.c.a.y.l;

import app.model.sentinel.c_2;

/** Receives a request's result; it tells the request its size through a size callback. */
public abstract class a_2 {
    /** The result (a Bitmap or Drawable) is ready; the transition is null here. */
    public abstract void a(Object resource, c_2 transition);

    /** The size callback is no longer wanted. */
    public abstract void a(f_2 cb);

    /** Asks for the size: the target calls {@code cb} with it. */
    public abstract void b(f_2 cb);
}
