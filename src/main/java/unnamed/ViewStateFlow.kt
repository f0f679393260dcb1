package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A kotlinx MutableStateFlow that is also a [FreeUpSpaceViewState], so the app's casts of its
 * state flows to that name hold.
 */
class ViewStateFlow(initial: Any?) : FreeUpSpaceViewState, MutableStateFlow<Any?> by MutableStateFlow(initial)
