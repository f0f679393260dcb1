/*
 * Lets its node take focus only while the node is attached and the Android view hosting it reports
 * containing a focusable view.
 */
package unnamed;

public final class FocusableSemanticsNode extends ModifierNodeBase implements androidx.compose.ui.focus.FocusPropertiesModifierNode {
    @Override
    public final void applyFocusProperties(androidx.compose.ui.focus.FocusProperties child) {
        // The && stops before requireView when the node is detached.
        final boolean isSemanticallyActive = getNode().isAttached() && androidx.compose.ui.node.DelegatableNode_androidKt.requireView(this).hasFocusable();

        child.setCanFocus(isSemanticallyActive);
    }
}
