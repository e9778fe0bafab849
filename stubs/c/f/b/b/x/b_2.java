// Stand-in for a Material view part that owns a text helper (outside library): the member CancelableFontCallback uses.
package c.f.b.b.x;

/** Holds the text helper {@code a} a font result is applied to. */
public class b_2 {
    public final c_2 a;

    public b_2(c_2 a) {
        this.a = a;
    }
}
