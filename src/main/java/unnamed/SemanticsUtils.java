/*
 * A static setter for a semantics receiver's role; it overwrites whatever role the scope held,
 * replacing the unset -1.
 */
package unnamed;

/** Sets semantics properties on a semantics block's receiver. */
public final class SemanticsUtils {
    private SemanticsUtils() {
    }

    /** Gives the node the role (0 is Compose's Role.Button). */
    public static void apply(SemanticsScope scope, int role) {
        scope.role = role;
    }
}
