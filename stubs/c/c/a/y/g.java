// Stand-in for the image-loading library's request options (outside library): only the members this app calls.
package c.c.a.y;

/** A standalone set of request options. */
public class g extends a_2 {
}
