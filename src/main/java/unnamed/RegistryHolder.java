/*
 * Pairs a BaseRegistry with a StateFlow; because a StateFlow always has a current value, readers
 * can take request.value at any time without waiting.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * A registry of camera entries with the request being served now (its latest value): ValueSupplier3
 * looks the request's entry up, or gives its extra.
 */
public final class RegistryHolder {
    public final BaseRegistry registry;
    public final StateFlow<CameraKeyRequest> request;

    public RegistryHolder(BaseRegistry registry, StateFlow<CameraKeyRequest> request) {
        this.registry = registry;
        this.request = request;
    }
}
