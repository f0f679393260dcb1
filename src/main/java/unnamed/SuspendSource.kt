/*
 * Declares a single suspend load with no arguments, whose result is left untyped as Any?.
 */
package unnamed

/**
 * Something that loads a value in a suspend call (DelayedSuspendLambda runs it). Not Loader,
 * which is another class here (a component source).
 */
interface SuspendSource {
    suspend fun load(): Any?
}
