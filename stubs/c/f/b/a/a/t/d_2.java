// Stand-in for an ad SDK type (outside service): a name only, as c.f.b.a.e.a.ws names it.
package c.f.b.a.a.t;

/** A value of the ad SDK's graph; nothing builds one here. */
public interface d_2 {
}
