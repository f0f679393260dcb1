/*
 * Draws one library chip in a composable scope. It either skips when the composer allows it, or
 * renders ChipComposables.Chip labeled with the License name and shaped by the holder's configured
 * shape. The chip style is the explicit one, or the LocalChipStyle value from the composition when
 * that is null.
 */
package unnamed;

public final class LibraryChipRenderer implements FunctionBase {
    public final ChipDataHolder dataHolder;
    public final License chipData;
    public final ChipStyleHolder chipStyle;

    public LibraryChipRenderer(ChipDataHolder dataHolder, License chipData, ChipStyleHolder chipStyle) {
        this.dataHolder = dataHolder;
        this.chipData = chipData;
        this.chipStyle = chipStyle;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        LayoutWeights layoutScope = (LayoutWeights) scope;
        CoroutineContextRef ctx = (CoroutineContextRef) composer;
        int flags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(layoutScope, "$this$LibraryChip");
        // Skipping needs bit 0x10 set, bit 0x01 clear and ctx.isSkipping(); flags 16 can skip,
        // while 17 always renders.
        if ((flags & 0x11) == 16 && ctx.isSkipping()) {
            ctx.skipToGroupEnd();
        } else {
            ChipShape shape = (ChipShape) dataHolder.config.shape;
            CoroutineScopeRef padded = androidx.compose.foundation.layout.LayoutModifiers.f(ModifierFactory.instance, shape);
            String label = chipData.name;
            ChannelRef style = chipStyle.style;
            // The group wraps the style lookup whether or not consume runs, so both branches leave
            // the same group structure.
            ctx.startReplaceableGroup(1018863461);
            ChannelRef resolvedStyle = style == null ? (ChannelRef) ctx.consume(ChipComposables.LocalChipStyle) : style;
            ctx.endGroup(false);
            ChipComposables.Chip(label, padded, 0L, 0L, null, 0L, new ChipLambda(3), 0L, 2, false, 1, 0, resolvedStyle, ctx, 0, 3072, 54780);
        }
        return Unit2.INSTANCE;
    }
}
