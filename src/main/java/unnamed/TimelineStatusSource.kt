package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The timeline view model's status events under the name ServerStatusCoroutine emits into: the
 * selection events flow the timeline screen listens to (the photo folder check reaches it there).
 */
@Suppress("UNCHECKED_CAST")
val TimelineSelectionViewModel.statusSource: MutableSharedFlow<Any?>
    get() = selectionEvents as MutableSharedFlow<Any?>
