package unnamed;

public final class PositiveNegativeUpdater implements pk4 {
    public final MediaItemBinding binding;

    public PositiveNegativeUpdater(MediaItemBinding binding) {
        super();
        this.binding = binding;
    }

    /**
     * NaN yields 0 without invoking the callback or touching the flags.
     */
    @Override
    public final float a(float delta) {
        if (Float.isNaN(delta)) {
            return 0.0F;
        } else {
            float result = ((Number)((ResultCallback2)this.binding.callback).invoke(delta)).floatValue();
            ((SettableState)this.binding.positiveState).setValue(result > 0.0F);
            ((SettableState)this.binding.negativeState).setValue(result < 0.0F);
            return result;
        }
    }
}
