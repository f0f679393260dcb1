/*
 * Modifier node that reports a fixed focusable flag and a mutable enabled flag, and draws by
 * passing the draw scope to its content callback. enabled and content can be reassigned after
 * construction; focusable cannot.
 */
package unnamed;

public final class ToggleableNode extends ModifierNodeBase implements NodeStateProvider {
    public boolean enabled;
    public final boolean focusable;
    public ResultCallback2 content;

    public ToggleableNode(boolean enabled, boolean focusable, ResultCallback2 content) {
        this.enabled = enabled;
        this.focusable = focusable;
        this.content = content;
    }

    @Override
    public final boolean isFocusable() {
        return this.focusable;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void draw(DrawReceiver drawScope) {
        this.content.invoke(drawScope);
    }
}
