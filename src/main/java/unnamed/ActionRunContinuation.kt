package unnamed

/**
 * No-op without pointerInputChange. Type 0 releases, 1 passes through, others cancel.
 */
private suspend fun ActionRunContinuation(type: Int, node: BaseGestureNode, dispatcher: PointerEvent) {
    val pce = node.pointerInputChange ?: return
    when (type) {
        0 -> pce.emit(PointerReleaseEvent(dispatcher))
        1 -> pce.emit(dispatcher)
        else -> pce.emit(PointerCancelEvent(dispatcher))
    }
}
