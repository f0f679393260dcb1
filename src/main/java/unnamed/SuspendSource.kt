package unnamed

/**
 * Something that loads a value in a suspend call (DelayedSuspendLambda runs it). R8 named it Loader,
 * which in this tree is another class (a component source).
 */
interface SuspendSource {
    suspend fun load(): Any?
}
