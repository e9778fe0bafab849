// Stand-in for the image-loading library's disk cache strategy (outside library): only the members this app calls.
package c.c.a.u.p;

/** Names a disk cache choice; nothing is cached on disk here. */
public final class y {
    public static final y c_3 = new y();
}
