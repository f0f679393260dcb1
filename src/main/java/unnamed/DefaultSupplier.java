/*
 * Produces a fresh initial value on each invoke for the kind it was built with. Nothing is cached,
 * so every call makes a new object.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function0;

/**
 * The lazy initial values of LoginStateHolder (the NAS update/reboot screen's view model), by kind:
 * 21 its state (ResourceState), 22 the update status, 23 the reboot status (each an empty
 * MutableLiveData the screen observes), 24 the firmware update status source (UpdateStatusSource).
 */
public final class DefaultSupplier implements Function0 {
    public final int kind;

    public DefaultSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 21:
            case 22:
            case 23:
                // Kinds 21 to 23 all return an empty MutableLiveData; only the caller tells them
                // apart.
                return new MutableLiveData();
            case 24:
                // The update status source the ADM update poll reads (SuspendLambdaTask kind 5).
                return new UpdateStatusSource();
            default:
                // Any other kind is a caller error and fails at once.
                throw new IllegalArgumentException("DefaultSupplier kind " + this.kind);
        }
    }
}
