package unnamed

import kotlin.reflect.KClass

/** The full (qualified) type name used in instance registry keys. */
object TypeNames {
    @JvmStatic
    fun fullName(type: Any): String = when (type) {
        is KClass<*> -> type.java.name
        is Class<*> -> type.name
        else -> type.javaClass.name
    }
}
