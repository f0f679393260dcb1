/*
 * Supplies a value from a RegistryHolder's current request, read anew on every get. Kind 0 looks
 * up the registry entry for the request's key; any other kind returns the request's extra.
 */
package unnamed;

public final class ValueSupplier3 implements CameraManagerProvider {

    public final int kind;

    public final RegistryHolder holder;

    public ValueSupplier3(RegistryHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                RegistryHolder holder = this.holder;
                return (CameraEntry) holder.registry.lookup(
                        ((CameraKeyRequest) holder.request.getValue()).key);
            }
            default:
                return ((CameraKeyRequest) this.holder.request.getValue()).extra;
        }
    }
}
