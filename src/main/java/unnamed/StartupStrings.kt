/*
 * Exposes one generated string resource id as a static field for Java callers.
 */
package unnamed

import com.velveza.aifoto.plus.R

/** The string resources of app startup: the manifest metadata value that marks an initializer. */
object StartupStrings {
    @JvmField
    val androidx_startup: Int = R.string.androidx_startup
}
