/*
 * Two suspend entry points: the first load of the content and a later refresh of it.
 */
package unnamed

/**
 * A screen part whose content loads, and reloads on refresh, in suspend calls (SortLoadCoroutine
 * runs one or the other).
 */
interface ContentHost {
    suspend fun loadContent()

    suspend fun refreshContent()
}
