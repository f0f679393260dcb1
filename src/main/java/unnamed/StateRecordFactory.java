/*
 * Composition local created from a default-value computation; providing a value wraps it in an
 * entry that also records whether the value is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateRecordFactory extends androidx.compose.runtime.ProvidableCompositionLocalBase {
    @Override
    public final ProvidedEntry providedEntry(Object value) {
        return new ProvidedEntry(this, value, value == null, null, false);
    }

    public StateRecordFactory(Function0 computation) {
        super(computation);
    }
}
