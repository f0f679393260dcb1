/*
 * A zero-argument action that asks Compose to redraw the node it targets.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

// An action on a modifier node; kind 3 redraws the node (a ripple host view asks for it on each ripple frame)
public final class NodeAction implements Function0 {
    public final int kind;
    public final Object target;

    public NodeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Every kind takes this path, because kind is never read. target must be a Modifier.Node.
        Invalidator.invalidateDraw((Modifier.Node) this.target);
        return kotlin.Unit.INSTANCE;
    }
}
