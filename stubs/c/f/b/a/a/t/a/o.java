// Stand-in for an ad SDK listener type (outside service): a name only, as c.f.b.a.e.a.ws names it.
package c.f.b.a.a.t.a;

/** A listener kind of the ad SDK's graph; nothing calls it here. */
public interface o {
}
