/*
 * Runs one of two actions on the owner: kind 0 resets its locals, and any other kind tells its
 * ModifierLocalConsumer that the locals were updated.
 */
package unnamed

import androidx.compose.ui.modifier.ModifierLocalConsumer

public class ModifierLocalUpdater(
    private val owner: NodeHost,
    private val kind: Int,
) : LambdaBase(0), Computation {
    override fun compute() {
        when (kind) {
            0 -> owner.resetLocals()
            else -> (owner.modifierLocalConsumer as ModifierLocalConsumer).onModifierLocalsUpdated(owner)
        }
    }
}
