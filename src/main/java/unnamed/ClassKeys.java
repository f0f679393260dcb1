/*
 * A single static entry point that turns a Java class into its KClass, for code that keys lookups
 * by Kotlin class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The Kotlin class of a Java class (Kotlin's Reflection.getOrCreateKotlinClass, as the inlined
 * viewModels() / ViewModelProvider.get(KClass) code reaches it).
 */
public final class ClassKeys {
    private ClassKeys() {
    }

    public static KClass of(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
