package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;
import unnamed.ProvidedEntry;

/**
 * Runtime's ProvidableCompositionLocal under the short name the app extends: a(value)
 * is defaultProvidedValue(value), the entry that `provides` hands to CompositionLocalProvider.
 */
public abstract class e extends ProvidableCompositionLocal {
    public e(Function0 defaultFactory) {
        super(defaultFactory);
    }

    public abstract ProvidedEntry a(Object value);

    @Override
    public ProvidedValue defaultProvidedValue$runtime_release(Object value) {
        return a(value).value;
    }

    /** The holder of the local's default value (the runtime's defaultValueHolder). */
    public Object b() {
        return getDefaultValueHolder$runtime_release();
    }
}
