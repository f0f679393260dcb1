/*
 * Wraps a Java class's KClass in a new KotlinClassRef on every call; the class itself is never
 * instantiated.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

// Kotlin class references of Java classes
public final class ClassRefs {
    private ClassRefs() {
    }

    public static KotlinClassRef forClass(Class type) {
        return new KotlinClassRef(Reflection.getOrCreateKotlinClass(type));
    }
}
