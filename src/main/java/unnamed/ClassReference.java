package unnamed;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements ClassBasedDeclarationContainer {
    public final Class jClass;

    /** The reference of a Java class (the status screens' view model keys). */
    public static ClassReference forClass(Class jClass) {
        return new ClassReference(jClass);
    }

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return jClass;
    }

    /** The class's qualified name as Kotlin gives it; null for local and anonymous classes. */
    public final String getQualifiedName() {
        if (jClass.isAnonymousClass() || jClass.isLocalClass()) {
            return null;
        }
        return jClass.getCanonicalName();
    }

    /** Members need kotlin-reflect, which the app does not carry. */
    @Override
    public final java.util.Collection getMembers() {
        throw new kotlin.jvm.KotlinReflectionNotSupportedError();
    }

    /**
     * Equality and hash depend only on the wrapped Java class, so two references to the same class
     * are equal.
     */
    @Override
    public final boolean equals(Object o) {
        return o instanceof ClassReference && Intrinsics.areEqual(jClass, ((ClassReference) o).jClass);
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        // The fixed suffix is always appended to the class text.
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
