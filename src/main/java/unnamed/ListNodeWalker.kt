/*
 * Notifies the receiver of each child job attached to the owner's current state, whether the state
 * holds one child node or a list of them; any other state notifies nothing.
 */
package unnamed

class ListNodeWalker(private val owner: CoroutineJob) {
    suspend fun walk(receiver: ChildReceiver) {
        val state = owner.state
        when (state) {
            is ChildHandleNode -> receiver.notify(state.job)
            is IncompleteState -> {
                // A state without a list returns with no notifications.
                val list = state.list() ?: return
                var current: ListNode = list.next as ListNode
                // The list is circular with itself as head, so the walk stops on returning to it.
                while (current != list) {
                    if (current is ChildHandleNode) {
                        receiver.notify(current.job)
                    }
                    current = current.nextNode()
                }
            }
            else -> {}
        }
    }
}
