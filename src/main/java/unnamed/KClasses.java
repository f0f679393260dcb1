/*
 * Lets Java code get a KClass; for example, of(String.class) gives Kotlin's class for String.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The Kotlin class of a Java class (Reflection.getOrCreateKotlinClass). */
public final class KClasses {
    private KClasses() {
    }

    public static KClass of(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
