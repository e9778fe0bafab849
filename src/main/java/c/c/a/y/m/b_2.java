package c.c.a.y.m;

@SuppressWarnings("unused")
public class b_2<R> implements c_2<R> {
    // Shared instances; neither class holds any state.
    public static final b_2<?> a = new b_2<>();
    public static final a_2<?> b = new a_2<>();
}
