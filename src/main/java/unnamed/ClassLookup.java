/*
 * Gives two Kotlin views of a Java class. kotlinClass wraps it in a new ClassReference on every
 * call, while of returns the KClass from Kotlin's Reflection.
 */
package unnamed;

/** The Kotlin class reference of a Java class (Reflection.getOrCreateKotlinClass), for the view model keys. */
public final class ClassLookup {
    private ClassLookup() {
    }

    public static ClassReference kotlinClass(Class jClass) {
        return new ClassReference(jClass);
    }

    /** The Kotlin class of jClass (Reflection.getOrCreateKotlinClass), under the name ViewModelHost calls (of). */
    public static kotlin.reflect.KClass of(Class jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
