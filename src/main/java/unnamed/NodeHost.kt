/*
 * Reads modifier locals as a read scope, gives access to the element that consumes them, and lets
 * the locals this node provided be dropped.
 */
package unnamed

import androidx.compose.ui.modifier.ModifierLocalReadScope

/**
 * A modifier node that holds modifier locals for an older-style modifier (Compose ui's
 * BackwardsCompatNode): it reads locals as a [ModifierLocalReadScope], can drop the locals it provided
 * ([resetLocals]) and holds the element that consumes them ([modifierLocalConsumer]).
 * ModifierLocalUpdater is its one user.
 */
interface NodeHost : ModifierLocalReadScope {
    /**
     * Typed Any? because the element may be absent.
     */
    val modifierLocalConsumer: Any?

    fun resetLocals()
}
