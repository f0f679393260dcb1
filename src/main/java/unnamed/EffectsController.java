/*
 * Tracks a container's pending operations: finishOperations tells each effect's listener that it
 * ended without touching the list, and executeOperations later removes the given operations from
 * it.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The special-effects controller of a fragment container (SpecialEffectsController): the container
 * and the operations waiting on it. Finishing an operation ends its effects; executing the
 * finished ones clears them.
 */
public final class EffectsController {
    public final ViewGroup container;
    public final ArrayList<EffectOperation> operations = new ArrayList<>();

    public EffectsController(ViewGroup container) {
        this.container = container;
    }

    public void finishOperations(ArrayList finished) {
        for (Object operation : finished) {
            for (TransitionEffect effect : ((EffectOperation) operation).effects) {
                Object listener = effect.completion.listener;
                // Listeners of other types are passed over without a call.
                if (listener instanceof EffectListener) {
                    ((EffectListener) listener).onEffectEnd(effect);
                }
            }
        }
    }

    public void executeOperations(ArrayList executed) {
        // The copy means operations itself can be passed and still be emptied; removal matches by
        // identity, since EffectOperation keeps Object's equals.
        operations.removeAll(new ArrayList<>(executed));
    }
}
