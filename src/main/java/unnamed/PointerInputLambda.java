/*
 * Composes a surface-like node as a two-argument lambda, taking the composer and a change-flags
 * integer. When recomposition can be skipped it skips to the group end. Otherwise it resolves the
 * colour from color and colorElevation, converts elevation to pixels through the DrawBase read
 * from locals, and decorates the modifier with shape, colour, outline and elevation. Semantics and
 * a suspending pointer input are then added. Finally it emits one layout node with a top-start box
 * policy, sets its properties, and runs content inside it.
 */
package unnamed;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import kotlin.jvm.internal.Intrinsics;

public final class PointerInputLambda extends LambdaBase implements lu1 {
    public final CoroutineScopeRef modifier;
    public final ShapeFactory shapeFactory;
    public final long color;
    public final float colorElevation;
    public final zz outline;
    public final float elevation;
    public final ComposableLambdaFunction content;

    public PointerInputLambda(CoroutineScopeRef modifier, ShapeFactory shapeFactory, long color, float colorElevation, zz outline, float elevation, ComposableLambdaFunction content) {
        super(2);
        this.modifier = modifier;
        this.shapeFactory = shapeFactory;
        this.color = color;
        this.colorElevation = colorElevation;
        this.outline = outline;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineContextRef coroutineContextRef = (CoroutineContextRef) obj;
        // Skips only when the low two flag bits equal 2 and the composer allows it. Example: flags
        // 6 give 6 & 3 = 2, so it may skip; flags 3 give 3, so it composes.
        if ((((Number) obj2).intValue() & 3) == 2 && coroutineContextRef.canSkip()) {
            coroutineContextRef.skipToGroupEnd();
        } else {
            long resolvedColor = SurfaceStyling.resolveColor(this.color, this.colorElevation, coroutineContextRef);
            float elevationPx = ((DrawBase) coroutineContextRef.readLocal(LocalsHolder.drawBase)).toPixels(this.elevation);
            CoroutineScopeRef coroutineScopeRef = SemanticsModifiers.semantics(SurfaceStyling.decorate(this.modifier, this.shapeFactory, resolvedColor, this.outline, elevationPx), false, LambdaConstants.semanticsBlock);
            Unit2 unit2 = Unit2.INSTANCE;
            CoroutineTask task = new CoroutineTask(2, null, 26);
            TrackList trackList = PointerInputSupport.trackList;
            // Unit is used as the key, and it never changes, so the pointer handler is kept across
            // recompositions.
            CoroutineScopeRef pointerModifier = coroutineScopeRef.chain(new SuspendPointerInputElement(unit2, null, null, new PointerInputHandlerAdapter(task::invoke)));
            LayoutPolicy cellPosition = BoxLayouts.policyFor(NasAuthRepository.TOP_START, true);
            int keyHash = Long.hashCode(coroutineContextRef.compoundKeyHash);
            LocalValues localValues = coroutineContextRef.currentLocals();
            CoroutineScopeRef materialized = ComposeUtils.materialize(coroutineContextRef, pointerModifier);
            ConstantsHolder.DEFAULT_INSTANCE.getClass();
            CompositionLocalKey provider = NodeSetters.nodeFactory;
            coroutineContextRef.startReusableNode();
            // A node is created while inserting; otherwise the existing node is reused.
            if (coroutineContextRef.inserting) {
                coroutineContextRef.createNode(provider);
            } else {
                coroutineContextRef.useNode();
            }
            NodeUpdater.set(coroutineContextRef, NodeSetters.setMeasurePolicy, cellPosition);
            NodeUpdater.set(coroutineContextRef, NodeSetters.setLocalMap, localValues);
            ViewUpdateFunction viewUpdateFunction0 = NodeSetters.setKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if (coroutineContextRef.inserting || !Intrinsics.areEqual(coroutineContextRef.rememberedValue(), Integer.valueOf(keyHash))) {
                ir0.l(keyHash, coroutineContextRef, keyHash, viewUpdateFunction0);
            }
            NodeUpdater.set(coroutineContextRef, NodeSetters.setModifier, materialized);
            this.content.invoke(coroutineContextRef, 0);
            // Closes the node opened by startReusableNode after content has emitted its children.
            coroutineContextRef.end(true);
        }
        return Unit2.INSTANCE;
    }
}
