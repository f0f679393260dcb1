/*
 * Holds a mutable list of effects, empty at creation; EffectsController walks it when the
 * operation finishes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** One fragment's operation of a special-effects controller (SpecialEffectsController.Operation): its effects. */
public final class EffectOperation {
    public final List<TransitionEffect> effects = new ArrayList<>();
}
