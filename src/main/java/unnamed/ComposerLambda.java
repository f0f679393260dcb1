/*
 * Supplies the per-element step of a Modifier fold: each call takes the chain built so far and one
 * element, and returns the chain extended by that element. kind and composer are fixed at
 * construction, and the composer is also what decorator factories receive.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * The fold step of ComposeUtils.rememberedModifier (kind 3): appends each element to the chain,
 * a DecoratorElement replaced by the modifier its factory builds with the composer (materialized in
 * turn).
 */
public final class ComposerLambda implements Function2 {
    public final int kind;
    public final CoroutineContextRef composer;

    public ComposerLambda(int kind, CoroutineContextRef composer) {
        this.kind = kind;
        this.composer = composer;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        Modifier next;
        if (element instanceof DecoratorElement) {
            // The factory starts from Modifier.Companion, the empty modifier, so built holds only
            // what the factory itself adds.
            Modifier built = (Modifier) ((DecoratorElement) element).factory.invoke(Modifier.Companion, this.composer, 0);
            next = ComposeUtils.rememberedModifier(this.composer, built);
        } else {
            next = (Modifier) element;
        }
        // Appending to the accumulator keeps the original order: folding a then b from the empty
        // modifier gives empty.then(a).then(b).
        return ((Modifier) acc).then(next);
    }
}
