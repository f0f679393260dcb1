package unnamed

import kotlin.reflect.KClass

/** Class helpers: a Kotlin class's Java class, and its full (binary) name used as a registry key. */
object ClassNames {
    /** The Java class of [kClass] (what a ViewModel factory's Class form takes). */
    @JvmStatic
    fun <T : Any> javaClassOf(kClass: KClass<T>): Class<T> = kClass.java

    /** The full name of [kClass], e.g. "unnamed.AppConfig". */
    @JvmStatic
    fun getFullName(kClass: KClass<*>): String = kClass.java.name
}
