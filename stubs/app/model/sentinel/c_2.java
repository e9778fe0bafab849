// Stand-in for the image-loading library's transition type (outside library): only the members this app calls.
package app.model.sentinel;

/** How a target shows a new result; no request passes one here (always null). */
public interface c_2 {
}
