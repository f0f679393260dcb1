/*
 * Lets composable lambdas drive the Composer through alternate names; each default method forwards
 * to one Composer call and adds nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Compose's Composer under the name the app's composable lambdas use. It is the Composer itself;
 * the few calls the lambdas make under other names are defaults that do the Composer's own work:
 * shouldRun = shouldExecute, skipRemaining = skipToGroupEnd, startGroup = startReplaceGroup,
 * endGroup/end(isNode) = endNode or endReplaceGroup, skipping = getSkipping.
 */
public interface CoroutineContextRef extends Composer {
    /**
     * The arguments are swapped: shouldRun takes the change bits first, while shouldExecute takes
     * the flag first.
     */
    default boolean shouldRun(int changedBits, boolean parametersChanged) {
        return shouldExecute(parametersChanged, changedBits);
    }

    default void skipRemaining() {
        skipToGroupEnd();
    }

    default void startGroup(int key) {
        startReplaceGroup(key);
    }

    /** Starts a replaceable group (the one materializing a modifier chain). */
    default void beginGroup(int key) {
        startReplaceGroup(key);
    }

    /** Starts the outer replaceable group around a materialized chain. */
    default void beginOuterGroup(int key) {
        startReplaceGroup(key);
    }

    /** Ends the current group: a node's (isNode, endNode) or a replaceable group's. */
    default void endGroup(boolean isNode) {
        // isNode must match what opened the group: a node needs endNode and a replaceable group
        // needs endReplaceGroup, or the composer's groups end up unbalanced.
        if (isNode) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    default void end(boolean isNode) {
        endGroup(isNode);
    }

    default boolean skipping() {
        return getSkipping();
    }
}
