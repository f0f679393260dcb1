/*
 * Provides composition local entries in one of two modes chosen by the constructor. The mode
 * decides whether provided values carry a mutation policy and where the default value holder comes
 * from.
 */
package unnamed;

/**
 * kind 0 wraps a StateStore around a function and returns it from defaultValueHolder(). kind 1 uses structural
 * equality as its policy and uses the superclass store.
 */
public final class ComposeStateHolder extends androidx.compose.runtime.ProvidableCompositionLocalBase
{
    public final Object delegate;
    public final int kind;

    /**
     * A ServiceFactory goes to the superclass as its computation. In this mode, though,
     * defaultValueHolder returns the wrapped function store instead.
     */
    public ComposeStateHolder(ResultCallback2 function2) {
        super(new ServiceFactory(22));
        this.kind = 0;
        this.delegate = new StateStore(function2);
    }

    public ComposeStateHolder(Computation computation) {
        super(computation);
        this.kind = 1;
        androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        this.delegate = policy;
    }

    @Override
    public final ProvidedEntry providedEntry(Object obj)
	{
        switch (this.kind)
		{
            case 1:
				// The third argument is true exactly when the provided value is null. Only kind 1
				// attaches its equality policy; every other kind passes none.
				return new ProvidedEntry(this, obj, obj == null, (androidx.compose.runtime.SnapshotMutationPolicy) this.delegate, true);
            default:
				return new ProvidedEntry(this, obj, obj == null, null, true);
        }
    }

    @Override
    public Object defaultValueHolder() {
        switch (this.kind) {
            case 0:
                return (StateStore) this.delegate;
            default:
                return super.defaultValueHolder();
        }
    }
}
