package c.c.a.y.m;

/**
 * Interface with no methods; b_2 implements it for any R.
 */
@SuppressWarnings({"unused", "UnnecessaryInterfaceModifier"})
public interface c_2<R> {}
