// Stand-in for the colour picker library's ok-button listener (outside library): only the members this app calls.
package c.e.a;

/**
 * Told the picked colour when the picker's ok button ({@link l.a_2}) is pressed.
 */
public interface OkListener {
    void onOk(int color);
}
