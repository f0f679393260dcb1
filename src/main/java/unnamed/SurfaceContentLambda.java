/*
 * Composable lambda with two forms chosen by kind. Kind 0 hands its content to
 * ComposeHelper3.compose. Kind 1 emits a layout node painted with the theme background and laid
 * out by a top-start box policy, then composes the content inside it.
 */
package unnamed;

public final class SurfaceContentLambda implements CoroutineFunction2
{
    public final int kind;
    public final Composer content;

    /**
     * The one-argument constructor makes the kind 1 node form; the two-argument one makes kind 0
     * and ignores its flag.
     */
    public SurfaceContentLambda(Composer content)
    {
        this.kind = 1;
        this.content = content;
    }

    public SurfaceContentLambda(Composer content, int flag)
    {
        this.kind = 0;
        this.content = content;
    }

    @Override
    public final Object invoke(Object a, Object b)
    {
        switch (this.kind)
        {
            case 0:
            {
                CompositionComposer composer = (CompositionComposer) a;
                ((Integer) b).intValue();
                ComposeHelper3.compose(this.content, composer, BitMath.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            default:
            {
                CompositionComposer composer = (CompositionComposer) a;
                int changed = (Integer) b;
                // Skips the whole body when the composer has nothing to recompute; e.g. changed =
                // 2 asks with bit 0 clear and false as the second argument, since its low two bits
                // equal 2.
                if (!composer.shouldRecompute(changed & 0x1, !((changed & 0x3) == 2)))
                {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The background color is read from the theme colors provided through the
                // composer.
                long color = ((ThemeColors) composer.consume(ThemeLocals.LOCAL_COLORS)).background;
                SurfaceShape shape = ShapeDefaults.DEFAULT;

                CoroutineScopeRef modifier = androidx.compose.foundation.FoundationModifiers.background(BaseModifier.INSTANCE, color, shape);
                LayoutPolicy maxIntrinsicWidth = BoxLayout.measurePolicy(NasAuthRepository.TOP_START, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap density = composer.rememberCompositionContext();
                CoroutineScopeRef maxIntrinsicHeight = ModifierFactory.materialize(composer, modifier);

                NodeFactory factory = ContentKeys.factory;
                composer.startReplaceableGroup();
                // A new node is created while inserting; otherwise the existing node is reused.
                if (composer.inserting)
                {
                    composer.createNode(factory);
                }
                else
                {
                    composer.startNode();
                }
                Updater.set(composer, ContentKeys.setMeasurePolicy, maxIntrinsicWidth);
                Updater.set(composer, ContentKeys.setLocals, density);
                NodeSetter setKeyHash = ContentKeys.setKeyHash;
                // The key hash is written only when inserting or when the stored slot differs, so
                // an unchanged hash costs no update.
                if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), keyHash))
                {
                    StringJoiner.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                Updater.set(composer, ContentKeys.setModifier, maxIntrinsicHeight);
                Integer index = 0;
                // Content runs inside the node's group with a changed mask of 0, and
                // endGroup(true) closes the node afterwards.
                this.content.invoke(composer, index);
                composer.endGroup(true);
                return Unit.INSTANCE;
            }
        }
    }
}
