/*
 * When invoked, suspends on the host's loadContent for variant 0, otherwise refreshContent.
 */
package unnamed

class SortLoadCoroutine(
    private val owner: ContentHost,
    private val variant: Int,
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> owner.loadContent()
            else -> owner.refreshContent()
        }
    }
}
