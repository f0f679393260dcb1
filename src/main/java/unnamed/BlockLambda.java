/*
 * Holds every argument for one BlockComposer.render call and, each time it is invoked with a
 * composer context, replays that call with the stored values. The second invoke argument is
 * unboxed and not used.
 */
package unnamed;

public final class BlockLambda extends LambdaBase implements CoroutineFunction2 {
    public final CoroutineScopeRef theme;
    public final ContentProvider content;
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final Composer shape;
    public final ChannelRef typography;
    public final Elevation elevation;
    public final Renderer border;
    public final Composer contentColor;
    public final Composer disabledColor;
    public final int changedFlags;
    public final int defaultFlags;

    public BlockLambda(CoroutineScopeRef theme, ContentProvider content, long colorA, long colorB, long colorC, Composer shape, ChannelRef typography, Elevation elevation, Renderer border, Composer contentColor, Composer disabledColor, int changedFlags, int defaultFlags) {
        // Arity 2 matches invoke taking a context and an int.
        super(2);
        this.theme = theme;
        this.content = content;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.shape = shape;
        this.typography = typography;
        this.elevation = elevation;
        this.border = border;
        this.contentColor = contentColor;
        this.disabledColor = disabledColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineContextRef ctx = (CoroutineContextRef) p1;
        ((Number) p2).intValue();
        // The lowest bit is forced on in changedFlags before both flag words go through
        // BitMath.updateFlags; defaultFlags passes through unchanged otherwise.
        BlockComposer.render(this.theme, this.content, this.colorA, this.colorB, this.colorC, this.shape, this.typography, this.elevation, this.border, this.contentColor, this.disabledColor, ctx, BitMath.updateFlags(changedFlags | 1), BitMath.updateFlags(defaultFlags));
        return Unit2.INSTANCE;
    }
}
