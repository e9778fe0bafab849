package c.c.a.y.m;

/**
 * Generic marker class with no members; b_2 shares one instance of it.
 */
@SuppressWarnings("unused")
public class a_2<R> {}
