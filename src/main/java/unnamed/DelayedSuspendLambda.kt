/*
 * Wraps a SuspendSource and runs its load call, either discarding or returning the result.
 */
package unnamed

class DelayedSuspendLambda(
    private val loader: SuspendSource
) {
    suspend fun runUnit() {
        loader.load()
    }

    suspend fun runValue(): Any? {
        return loader.load()
    }
}
