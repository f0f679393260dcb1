/*
 * Emits a status value to the view model's statusSource, chosen from the mode.
 */
package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

internal class ServerStatusCoroutine(
    private val timelineSelectionViewModel: TimelineSelectionViewModel,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // modes 1 and 2 emit their own value, every other mode emits 0
        val status = when (mode) {
            1 -> 2
            2 -> 1
            else -> 0
        }
        timelineSelectionViewModel.statusSource.emit(status)
    }
}
