/*
 * Sets out how a module version is chosen. A LibraryFinder is given a LibraryLocator to query and
 * reports the bundled and installed versions, and which one it chose, in a LibraryLoadResult. The
 * result's fields are mutable and start at 0, which stands for none found or nothing chosen.
 */
package unnamed

import android.content.Context

/** Looks a module up: its bundled version (findLibrary) and its installed version (findInstalledLibrary); 0 when absent. */
interface LibraryLocator {
    fun findLibrary(context: Context, name: String, bundled: Boolean): Int

    fun findInstalledLibrary(context: Context, name: String): Int
}

/** The outcome of a module lookup: both versions found and which one is used (1 bundled, -1 installed, 0 none). */
class LibraryLoadResult {
    @JvmField
    var bundledResult: Int = 0

    @JvmField
    var installedResult: Int = 0

    @JvmField
    var status: Int = 0
}

/** Chooses between the bundled and the installed version of a module. */
interface LibraryFinder {
    fun findNativeLibrary(context: Context, name: String, locator: LibraryLocator): LibraryLoadResult
}

/** A LibraryFinder that prefers the bundled version (ThumbnailHelper). */
interface LibraryLocatorBase : LibraryFinder
