/*
 * Lets app composition locals supply their provided value through one abstract method. Subclasses
 * implement providedEntry, and the runtime's defaultProvidedValue override returns that entry's
 * value field. defaultValueHolder exposes the runtime's internal getter under a name Java code can
 * call.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;
import unnamed.ProvidedEntry;

/**
 * The runtime's ProvidableCompositionLocal as the app's composition locals extend it:
 * providedEntry(value) builds the entry for defaultProvidedValue(value), which `provides` hands to
 * CompositionLocalProvider.
 */
public abstract class ProvidableCompositionLocalBase extends ProvidableCompositionLocal {
    public ProvidableCompositionLocalBase(Function0 defaultFactory) {
        super(defaultFactory);
    }

    public abstract ProvidedEntry providedEntry(Object value);

    @Override
    public ProvidedValue defaultProvidedValue$runtime_release(Object value) {
        // providedEntry runs again on every call; nothing here keeps the entry.
        return providedEntry(value).value;
    }

    /** The holder of the local's default value (the runtime's defaultValueHolder). */
    public Object defaultValueHolder() {
        return getDefaultValueHolder$runtime_release();
    }
}
