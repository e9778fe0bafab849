// Stand-in for the photo editor library's view type (outside library): only the members this app calls.
package app.filter;

/**
 * Kind of view the editor adds over the photo.
 */
public enum j0 {
    TEXT
}
