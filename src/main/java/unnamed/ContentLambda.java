/*
 * Composable body that draws a clickable surface around caller content. It stacks a modifier chain
 * onto the given modifier: minimum interactive size, then a surface with an elevation-adjusted
 * color and border, then click handling with a ripple. It then emits one layout node that carries
 * this chain and holds the content. All settings are fixed when the lambda is built.
 */
package unnamed;

import androidx.compose.material3.MinimumInteractiveModifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ContentLambda extends Lambda<Object> implements CoroutineFunction2
{
    public final InteractionTracker onClick;
    public final BorderSpec border;
    public final Function0 icon;
    public final Modifier modifier;
    public final float minWidth;
    public final float elevation;
    public final ShapeFactory interactionSource;
    public final ContentBlock content;
    public final long color;
    public final boolean enabled;

    public ContentLambda(final Modifier modifier, final ShapeFactory interactionSource, final long color, final float elevation, final BorderSpec border, final InteractionTracker onClick, final boolean enabled, final Function0 icon, final float minWidth, final ContentBlock content) {
        super(2);
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.color = color;
        this.elevation = elevation;
        this.border = border;
        this.onClick = onClick;
        this.enabled = enabled;
        this.icon = icon;
        this.minWidth = minWidth;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // When the low two bits of the changed mask equal 2 and the composer is skipping, nothing
        // has changed, so the whole group is skipped.
        if ((((Number)o2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final StateRecordFactory surfaceLocal = SurfaceLocals.local;
            final MinimumInteractiveModifier minimumSize = MinimumInteractiveModifier.INSTANCE;
            final Modifier sized = this.modifier.then(minimumSize);
            // The base color is adjusted for the elevation before the surface is built.
            final long surfaceColor = SurfaceHelpers.elevatedColor(this.color, this.elevation, composer);
            final Object density = composer.consume(LocalKeys.density);
            final float minWidth = this.minWidth;
            // minWidth is converted to pixels with the current density and passed as the surface's
            // border width.
            final float borderWidth = ((DensityScale) density).toPx(minWidth);
            final Modifier surface = SurfaceHelpers.surfaceModifier(sized, this.interactionSource, surfaceColor, this.border, borderWidth);
            final androidx.compose.foundation.Indication ripple = RippleFactory.create(0.0f, composer, 0, 7);
            final Function0 icon = this.icon;
            // Click handling is chained after the surface. It uses the stored tracker, the new
            // ripple, the enabled flag and the icon function.
            final Modifier clickable = androidx.compose.foundation.FoundationModifiers.clickable(surface, this.onClick, ripple, this.enabled, null, icon, 24);
            final androidx.compose.ui.layout.MeasurePolicy policy = BoxLayout.measurePolicy(NasAuthRepository.defaultAlignment, true);
            final int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            final androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            // The chain is materialized against this composer before the node starts, so the node
            // receives a resolved modifier.
            final Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickable);
            final Function0 factory = UiNodeSetters.constructor;
            composer.startNode();
            // A node is created only while inserting; later passes reuse the existing one.
            if (composer.getInserting()) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setPolicy, policy);
            NodeUpdater.set(composer, UiNodeSetters.setLocals, locals);
            final kotlin.jvm.functions.Function2 setKeyHash = UiNodeSetters.setKeyHash;
            // The key hash is written only for a new node or when it differs from the remembered
            // value, so unchanged passes skip the update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                ComposeHelpers.updateKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
            final Integer integer = 0;
            // The content runs between startNode and endNode, so whatever it emits becomes
            // children of this node; the 0 passed is its changed mask.
            this.content.invoke(composer, integer);
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
