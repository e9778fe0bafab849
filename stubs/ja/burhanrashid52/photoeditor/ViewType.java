// Stand-in for the photo editor library's ViewType (outside library): only the members this app calls.
package ja.burhanrashid52.photoeditor;

/**
 * Kind of view the editor adds over the photo.
 */
public enum ViewType {
    TEXT
}
