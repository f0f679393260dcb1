/*
 * Reads hidden state from the node's unmerged configuration only: the key's presence counts,
 * whatever value it carries.
 */
package unnamed;

/** Compose's semantics utilities that GlUtils calls. */
public final class SemanticsVisibility {
    private SemanticsVisibility() {
    }

    /** The node's own configuration marks it invisible to the user. */
    public static boolean isHidden(SemanticsNode node) {
        return node.unmergedConfig.properties.containsKey(SemanticsKeys.INVISIBLE_TO_USER);
    }
}
