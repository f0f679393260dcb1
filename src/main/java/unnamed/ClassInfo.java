/*
 * Wraps a Java class as a Kotlin declaration container. It answers members and qualified name by
 * looking up the Kotlin class through Reflection each time they are asked for.
 */
package unnamed;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Reflection;

/**
 * A class as the view model lookups name it (a KClass's qualified name, the view model key), and
 * that ModelProvider resolves back to the Java class.
 */
public final class ClassInfo implements ClassBasedDeclarationContainer {
    private final Class jClass;

    public ClassInfo(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class getJClass() {
        return this.jClass;
    }

    @Override
    public java.util.Collection getMembers() {
        // Nothing is cached: every call asks Reflection for the KClass again.
        return Reflection.getOrCreateKotlinClass(this.jClass).getMembers();
    }

    /** The qualified name (null for local and anonymous classes). */
    public String getQualifiedName() {
        return Reflection.getOrCreateKotlinClass(this.jClass).getQualifiedName();
    }
}
