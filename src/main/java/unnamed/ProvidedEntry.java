/*
 * Wraps one Compose ProvidedValue. The caller controls only the local, the value, the
 * explicit-null flag, the mutation policy and the dynamic flag.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * A value provided for a composition local: the local, the value, whether null was given on
 * purpose, the mutation policy and whether it is dynamic; value is the runtime's ProvidedValue.
 */
public final class ProvidedEntry {
    public final ProvidedValue value;

    public ProvidedEntry(CompositionLocal local, Object value, boolean explicitNull, SnapshotMutationPolicy mutationPolicy, boolean isDynamic) {
        // The fifth and sixth ProvidedValue arguments are always null here, whatever the caller
        // passes, so no entry can set them.
        this.value = new ProvidedValue(local, value, explicitNull, mutationPolicy, null, null, isDynamic);
    }
}
