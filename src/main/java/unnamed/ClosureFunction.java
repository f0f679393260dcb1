/*
 * A single lambda class that places a Compose Placeable at offset 0,0, with kind choosing the
 * placement call. Kind 0 places it without mirroring, kind 1 places it relative to layout
 * direction (mirrored in right-to-left layouts), and any other value places it with a graphics
 * layer whose builder does nothing.
 */
package unnamed;

public final class ClosureFunction
extends LambdaBase
implements ResultCallback2 {
    public final int kind;
    public final androidx.compose.ui.layout.Placeable owner;

    public ClosureFunction(androidx.compose.ui.layout.Placeable placeableNode, int n) {
        super(1);
        this.kind = n;
        this.owner = placeableNode;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                ((androidx.compose.ui.layout.Placeable.PlacementScope) object).place(this.owner, 0, 0, 0f);
                return Unit2.INSTANCE;
            case 1:
                ((androidx.compose.ui.layout.Placeable.PlacementScope) object).placeRelative(this.owner, 0, 0, 0f);
                return Unit2.INSTANCE;
            default:
                ((androidx.compose.ui.layout.Placeable.PlacementScope) object).placeWithLayer(this.owner, 0, 0, 0f, layer -> kotlin.Unit.INSTANCE);
                return Unit2.INSTANCE;
        }
    }
}
