/*
 * Supplies a new object for the same owner on each call: a ListenerBroadcaster2 for kind 0 and a
 * TargetHolder for any other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SupplierFactory implements Function0 {
    public final int kind;
    public final SessionHolder owner;

    public SupplierFactory(SessionHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ListenerBroadcaster2(this.owner);
            default:
                return new TargetHolder(this.owner);
        }
    }
}
