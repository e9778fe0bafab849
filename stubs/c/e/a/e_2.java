// Stand-in for the colour picker library's wheel type (outside library): only the members this app calls.
package c.e.a;

/**
 * Look of the colour wheel: FLOWER has dots that grow from the centre outward.
 */
public enum e_2 {
    FLOWER
}
