package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** CoroutineContext operations in the static form the copies call (CoroutineContext / Element defaults). */
object TableInfoReader {
    /** [first] + [second] (see [ContextOps.combine]). */
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = ContextOps.combine(first, second)

    /** CoroutineContext.plus: elements of [context] replace those of [self] with the same key. */
    @JvmStatic
    fun plus(self: CoroutineContext, context: CoroutineContext): CoroutineContext = self + context

    /** CoroutineContext.Element.minusKey: empty when the element has [key], else the element itself. */
    @JvmStatic
    fun minusKey(self: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
        if (self.key == key) EmptyCoroutineContext else self
}
