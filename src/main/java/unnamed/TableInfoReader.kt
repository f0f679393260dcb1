/*
 * Offers static forwards for coroutine-context arithmetic on two kinds of context: the standard
 * CoroutineContext and the app's ContextElement/CallbackBase types. In both, an element removes
 * itself when asked for its own key, lookup returns the element only on a key match, and plus lets
 * the right-hand side's element win for a shared key. Keys of the app's elements are compared with
 * ==, that is by equals.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** CoroutineContext operations in the static form the app's code calls (CoroutineContext / Element defaults). */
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

    /** The app's own context elements (ContextElement): [self] without the element under [key] (Element.minusKey). */
    @JvmStatic
    fun minus(self: CallbackBase, key: Any?): ContextElement =
        if (self.key == key) EmptyElementContext.INSTANCE else self

    /**
     * Gives the same result as minus; both names are kept callable from Java.
     */
    @JvmStatic
    fun minusKey(self: CallbackBase, key: Any?): ContextElement = minus(self, key)

    /** [self] when its key is [key], else null (Element.get). */
    @JvmStatic
    fun intercept(self: CallbackBase, key: Any?): CallbackBase? = if (self.key == key) self else null

    /** [self] + [context] (CoroutineContext.plus): elements of [context] replace those of [self] with the same key. */
    @JvmStatic
    fun plus(self: ContextElement, context: ContextElement): ContextElement {
        // Adding the empty context changes nothing, so self is returned as it is, without folding.
        if (context === EmptyElementContext.INSTANCE) return self
        // As the lambda is written, acc is the context built so far, starting from self, and
        // element is the next element of context.
        return context.invokeInScope({ acc: Any?, element: Any? ->
            element as CallbackBase
            // Removing the element's key from acc first is what makes a newer element replace an
            // older one with the same key, instead of sitting beside it.
            val removed = (acc as ContextElement).minusKeyFor(element.key)
            // When nothing is left, the element stands alone; otherwise it is appended after what
            // remains. Example: self holding A1 and B, plus a context holding A2, ends as B
            // followed by A2.
            if (removed === EmptyElementContext.INSTANCE) element else CombinedElementContext(removed, element)
        }, self) as ContextElement
    }
}
