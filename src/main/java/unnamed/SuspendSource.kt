package unnamed

/**
 * Something that loads a value in a suspend call (DelayedSuspendLambda runs it). R8 named it Loader,
 * the name of another class here (a component source).
 */
interface SuspendSource {
    suspend fun load(): Any?
}
