/*
 * A coroutine context element carrying a name; its companion is the key, so
 * context[CoroutineLabel] finds it.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** A name for a coroutine, kept in its context (like kotlinx's CoroutineName). */
class CoroutineLabel(@JvmField val name: String) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<CoroutineLabel>

    override fun toString(): String = "CoroutineName($name)"
}
