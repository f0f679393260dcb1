package unnamed

/**
 * A screen part whose content loads, and reloads on refresh, in suspend calls (SortLoadCoroutine
 * runs one or the other). Reached by no code in the tree.
 */
interface ContentHost {
    suspend fun loadContent()

    suspend fun refreshContent()
}
