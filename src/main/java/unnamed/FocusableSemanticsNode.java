package unnamed;

public final class FocusableSemanticsNode extends ModifierNodeBase implements SemanticsModifier {
    @Override
    public final void applySemantics(Activatable child) {
        // Active only while attached and the node has a focusable, so detached nodes always report
        // inactive.
        final boolean isSemanticallyActive = node.isAttached && NodeUtils.requireNode(this).hasFocusable();

        child.setActive(isSemanticallyActive);
    }
}
