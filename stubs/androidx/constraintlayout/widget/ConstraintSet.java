// Stand-in for AndroidX ConstraintSet (outside library): the editor only constructs it.
package androidx.constraintlayout.widget;

/**
 * Created by EditorActivity's constructor and not used further; it holds nothing.
 */
public class ConstraintSet {
}
