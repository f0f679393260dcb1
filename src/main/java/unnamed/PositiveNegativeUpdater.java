/*
 * A scroll scope that passes each delta to the binding's callback and records, in two Compose
 * states, whether the amount returned was positive or negative. It returns the value from the
 * callback.
 */
package unnamed;

public final class PositiveNegativeUpdater implements androidx.compose.foundation.gestures.ScrollScope {
    public final ScrollDeltaState binding;

    public PositiveNegativeUpdater(ScrollDeltaState binding) {
        super();
        this.binding = binding;
    }

    @Override
    public final float scrollBy(float delta) {
        // A NaN delta returns 0, and neither the callback nor the states are touched.
        if (Float.isNaN(delta)) {
            return 0.0F;
        } else {
            // A result of 5 sets positive true and negative false, while 0 sets both to false.
            float result = ((Number)((ResultCallback2)this.binding.callback).invoke(delta)).floatValue();
            ((androidx.compose.runtime.MutableState)this.binding.positiveState).setValue(result > 0.0F);
            ((androidx.compose.runtime.MutableState)this.binding.negativeState).setValue(result < 0.0F);
            return result;
        }
    }
}
