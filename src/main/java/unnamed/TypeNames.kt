/*
 * Builds registry key names from a KClass, a Java Class, or any other object; any other object is
 * named by its runtime class.
 */
package unnamed

import kotlin.reflect.KClass
import org.koin.ext.getFullName

/** The full (qualified) type name used in instance registry keys (Koin's KClass.getFullName). */
object TypeNames {
    @JvmStatic
    fun fullName(type: Any): String = when (type) {
        is KClass<*> -> type.getFullName()
        is Class<*> -> type.kotlin.getFullName()
        else -> type.javaClass.kotlin.getFullName()
    }
}
