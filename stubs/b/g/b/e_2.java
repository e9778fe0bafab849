// Stand-in for a small AndroidX helper object (outside library): the editor only constructs it.
package b.g.b;

/**
 * Created by EditorActivity's constructor and not used further; it holds nothing.
 */
public class e_2 {
}
