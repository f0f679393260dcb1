/*
 * One lambda class serving two composable call sites, chosen by kind: kind 0 replays
 * ComposeHelper.compose and kind 1 replays TextFieldHelper.compose. The shared fields hold
 * different arguments for each kind, and invoke casts them back to the types that kind's
 * constructor stored.
 */
package unnamed;

public final class ComposeWrapperLambda implements CoroutineFunction2
{
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Holds the count for kind 0 and the label for kind 1.
     */
    public final int index;
    public final int flags;

    public ComposeWrapperLambda(Object state, int count, WrapperState onAction,
                                Composer icon, int flags)
    {
        this.kind = 0;
        this.first = state;
        this.index = count;
        this.second = onAction;
        this.third = icon;
        this.flags = flags;
    }

    public ComposeWrapperLambda(SyncTask loader, CoroutineScopeRef canClear,
                                OutlinedCancelIconButtonColors onSearch, int label, int flags)
    {
        this.kind = 1;
        this.first = loader;
        this.second = canClear;
        this.third = onSearch;
        this.index = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object a, Object b)
    {
        // Any kind other than 0 takes the kind 1 path.
        switch (this.kind)
        {
            case 0:
            {
                CompositionComposer composer = (CompositionComposer) a;
                ((Integer) b).intValue();
                // Kind 0 derives its changed mask from flags with bit 0 set.
                int changed = BitMath.updateChangedFlags(this.flags | 0x1);
                int index = this.index;
                WrapperState state = (WrapperState) this.second;
                Composer content = (Composer) this.third;
                ComposeHelper.compose(this.first, index, state,
                        content, composer, changed);
                return Unit.INSTANCE;
            }
            default:
            {
                CompositionComposer composer = (CompositionComposer) a;
                ((Integer) b).intValue();
                // Kind 1 swaps the roles: label, with bit 0 set, goes through updateChangedFlags,
                // while flags is passed through unchanged as the last argument.
                int label = this.index;
                int i = this.flags;
                CoroutineScopeRef canClear = (CoroutineScopeRef) this.second;
                OutlinedCancelIconButtonColors onSearch = (OutlinedCancelIconButtonColors) this.third;
                TextFieldHelper.compose((SyncTask) this.first, canClear, onSearch,
                        composer, BitMath.updateChangedFlags(label | 0x1), i);
                return Unit.INSTANCE;
            }
        }
    }
}
