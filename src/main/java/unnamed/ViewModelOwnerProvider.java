package unnamed;

public final class ViewModelOwnerProvider implements LocalConsumer, LocalProvider {
    public final StateBox stateHolder = androidx.compose.runtime.d.g(new EmptyInsets());
    public final PaddingSource owner;

    public ViewModelOwnerProvider(PaddingSource owner) {
        this.owner = owner;
    }

    @Override
    public final void provide(LocalReadScope scope) {
        InsetsValue value = (InsetsValue)scope.read(InsetLocals.CONSUMED_KEY);
        PaddingInsets helper = new PaddingInsets(owner);
        CombinedMeasurer combined = new CombinedMeasurer(helper, value);
        ((SettableState)stateHolder).setValue(combined);
    }

    @Override
    public final InsetsValue currentValue() {
        return (InsetsValue)((SettableState)stateHolder).getValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ViewModelOwnerProvider)) {
            return false;
        }
        return Intrinsics.areEqual(((ViewModelOwnerProvider)o).owner, owner);
    }

    @Override
    public final LocalKey getKey() {
        return InsetLocals.CONSUMED_KEY;
    }

    @Override
    public final int hashCode() {
        return owner.hashCode();
    }
}
