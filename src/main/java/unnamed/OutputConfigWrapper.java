/*
 * Exposes a camera2 OutputConfiguration through ParameterProvider lookups keyed by TypeKey.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class OutputConfigWrapper implements ParameterProvider {
    public final OutputConfiguration configuration;

    public OutputConfigWrapper(OutputConfiguration outputConfiguration) {
        this.configuration = outputConfiguration;
        // The returned surface is discarded; the call dereferences the argument, so null fails
        // here.
        configuration.getSurface();
    }

    @Override
    public final Object get(TypeKey typeKey) {
        // Only the key for OutputConfiguration itself yields the wrapped object; every other key
        // gets null.
        if (typeKey.equals(TypeKeys.nativeClass(OutputConfiguration.class)))
            return configuration;
        return null;
    }

    @Override
    public final String toString() {
        return configuration.toString();
    }
}
