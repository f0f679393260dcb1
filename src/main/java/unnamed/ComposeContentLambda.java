/*
 * Composable lambda that replays one ComposeContentKt.render call: it keeps all of that call's
 * arguments and hands them to render with whatever composer the runtime passes in.
 */
package unnamed;

public final class ComposeContentLambda extends LambdaBase implements CoroutineFunction2
{
    public final CoroutineScopeRef modifier;
    public final Composer content;
    public final ChannelRef slot;
    public final Composer contentSlot;
    public final Function3 scope;
    public final float weight;
    public final AlignmentSpec alignment;
    public final SpecHolder spec;
    public final int flags;

    public ComposeContentLambda(CoroutineScopeRef modifier, Composer content, ChannelRef slot,
                                Composer contentSlot, Function3 scope, float weight,
                                AlignmentSpec alignment, SpecHolder spec, int flags)
    {
        super(2);
        this.modifier = modifier;
        this.content = content;
        this.slot = slot;
        this.contentSlot = contentSlot;
        this.scope = scope;
        this.weight = weight;
        this.alignment = alignment;
        this.spec = spec;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object a, Object b)
    {
        // The second argument, the runtime's changed mask, is unboxed but not used; the stored
        // flags drive the call instead.
        CompositionComposer composer = (CompositionComposer) a;
        ((Number) b).intValue();

        // Bit 0 of the stored flags is set before BitMath.updateChangedFlags derives the mask
        // passed to render.
        int changed = BitMath.updateChangedFlags(this.flags | 0x1);

        ComposeContentKt.render(this.modifier, this.content, this.slot,
                this.contentSlot, this.scope, this.weight, this.alignment, this.spec,
                composer, changed);

        return Unit.INSTANCE;
    }
}
