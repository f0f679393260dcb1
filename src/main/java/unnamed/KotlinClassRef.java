/*
 * Wraps a KClass so Java code can get its qualified name and its Java class.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

// A Kotlin class reference with the Java class behind it
public final class KotlinClassRef {
    public final KClass kClass;

    public KotlinClassRef(KClass kClass) {
        this.kClass = kClass;
    }

    // null for local and anonymous classes
    public String getQualifiedName() {
        return this.kClass.getQualifiedName();
    }

    public Class getJavaClass() {
        // For Kotlin's primitive types this gives the primitive Java class, for example int for
        // Int.
        return JvmClassMappingKt.getJavaClass(this.kClass);
    }
}
