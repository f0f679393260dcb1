/*
 * Draws a state layer and a press ripple for a Compose node through Android host views. A press
 * takes a RippleHostView from a RippleContainer found from the root view, starts it with the
 * current size and radius and stores it for onDraw; Release and Cancel call d() on it.
 * onSizeChanged fixes size and pixel radius, then replays queued interactions. onDetach hands the
 * host view back to its container. The fields hostView, size and radius are shared by drawing,
 * interaction handling and the getters that expose them as state.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction.Cancel;
import androidx.compose.foundation.interaction.PressInteraction.Press;
import androidx.compose.foundation.interaction.PressInteraction.Release;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;

public final class RippleNode extends Modifier.Node implements CompositionLocalConsumerModifierNode,
        Indication, DelegatingNode, DrawModifier, PointerInputNode {

    public final ClientSession interactionSource;
    public final boolean bounded;
    public final float rippleRadius;
    public final GenericDispatcher color;
    public final ColorSource colorState;
    public IndicationLayer indicationInstance;
    /**
     * Radius in pixels, set in onSizeChanged from rippleRadius or, when that is NaN, computed from
     * density, bounds and size.
     */
    public float radius;
    public long size;
    public RippleHostView hostView;
    public RippleContainer rippleContainer;
    /**
     * Set once onSizeChanged has run.
     */
    public boolean sizeKnown;
    /**
     * Interactions held until a size is known; onSizeChanged handles them in order and empties the
     * queue.
     */
    public final InteractionQueue pendingInteractions;

    public RippleNode(ClientSession interactionSource, boolean bounded, float rippleRadius, GenericDispatcher color, ColorSource colorState) {
        this.interactionSource = interactionSource;
        this.bounded = bounded;
        this.rippleRadius = rippleRadius;
        this.color = color;
        this.colorState = colorState;
        this.size = 0L;
        this.pendingInteractions = new InteractionQueue();
    }

    @Override
    public final void onReset() {
        hostView = null;
        Invalidator.invalidateDraw(this);
    }

    @Override
    public final void onDraw(Canvas2 contentDrawScope) {
        contentDrawScope.begin();
        IndicationLayer indicationInstance = this.indicationInstance;
        if (indicationInstance != null) {
            // The state layer is drawn with the current radius and color before the host view's
            // ripple.
            indicationInstance.draw(radius, color.getDefaultLength(), contentDrawScope);
        }
        DrawScope drawScope = contentDrawScope.getDrawScope();
        RippleHostView hostView = this.hostView;
        if (hostView != null) {
            long size = this.size;
            // The host view gets the packed size, the rounded radius, the color and a fixed 0.1
            // alpha, then draws onto the native canvas of this draw scope.
            int i = MathUtils.roundToInt(radius);
            long c = color.getDefaultLength();
            colorState.resolve();
            hostView.e(size, i, c, 0.1F);
            hostView.draw(CanvasUtils.toCanvas(drawScope));
        }
    }

    @Override
    public final void onSizeChanged(long j) {
        this.sizeKnown = true;
        DensityScale density = NodeHelper.requireLayoutNode(this).density;
        this.size = SizeUtils.toSize(j);
        float radius = this.rippleRadius;
        // A NaN rippleRadius means no explicit radius, so one is computed from density, bounded
        // and size; otherwise the given value is converted with density.toPx.
        this.radius = Float.isNaN(radius) ? RippleCalculator.calculateRadius(density, bounded, size) : density.toPx(radius);
        InteractionQueue queue = this.pendingInteractions;
        Object[] objArr = queue.items;
        int i = queue.size;
        // Replays interactions received before the size was known, now that size and radius are
        // set, then clears the queue so none runs twice.
        for (int i2 = 0; i2 < i; i2++) {
            Interaction interaction = (Interaction) objArr[i2];
            handleInteraction(interaction);
        }
        queue.clear();
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        // Updates to this node do not redraw it by themselves; redraws come from the explicit
        // invalidateDraw calls in onReset, handleInteraction and the host view state setter.
        return false;
    }

    /*
     * The same state under the names ConnectionTask kind 5 reads it by: the view that hosts the
     * composition, the packed size, the redraw action, the host view as state, the state layer and
     * the alphas (the press alpha is the 0.1 this node draws with).
     */
    public final View getOwnerView() {
        return (View) ViewLocals.currentValue(this, AndroidCompositionLocals_androidKt.getLocalView());
    }

    public final long getRippleSize() {
        return this.size;
    }

    public final NodeAction getInvalidateRipple() {
        // Kind 3 is the same action handleInteraction passes to the host view as its callback.
        return new NodeAction(3, this);
    }

    public final IndicationLayer getStateLayer() {
        return this.indicationInstance;
    }

    public final androidx.compose.runtime.State getAlphaState() {
        // Each call builds a new state holding four fixed alphas, compared structurally.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new androidx.compose.material.ripple.RippleAlpha(0.16f, 0.1f, 0.08f, 0.1f), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final androidx.compose.runtime.MutableState getHostViewState() {
        RippleNode node = this;
        return new androidx.compose.runtime.MutableState() {
            @Override
            public Object getValue() {
                return node.hostView;
            }

            @Override
            public void setValue(Object value) {
                // Writing the host view also invalidates draw so onDraw picks up the new view.
                node.hostView = (RippleHostView) value;
                Invalidator.invalidateDraw(node);
            }

            @Override
            public Object component1() {
                return node.hostView;
            }

            @Override
            public kotlin.jvm.functions.Function1 component2() {
                // The setter from component2 goes through setValue, so it invalidates draw as
                // well.
                return value -> {
                    setValue(value);
                    return kotlin.Unit.INSTANCE;
                };
            }
        };
    }

    /** The scope of this node's coroutines, cancelled when the node is detached. */
    public final CoroutineScope coroutineScope() {
        return getCoroutineScope();
    }

    @Override
    public final void onAttach() {
        // Launches SuspendBlock kind 1 in the node's own scope on attach.
        CoroutineLauncher2.launch(this.coroutineScope(), null, null, new SuspendBlock(1, this, null), 3);
    }

    @Override
    public final void onDetach() {
        // rippleContainer is set only by a press in handleInteraction; without it detach does
        // nothing.
        RippleContainer rippleContainer = this.rippleContainer;
        if (rippleContainer != null) {
            onReset();
            AppRegistry appRegistry = rippleContainer.g0;
            // If this node has a host view in hostToView, c() is called on it, the view's
            // viewToNode entry and this node's hostToView entry are removed, and the view is added
            // to f0.
            RippleHostView rippleHostView = (RippleHostView) ((LinkedHashMap) appRegistry.hostToView).get(this);
            if (rippleHostView != null) {
                rippleHostView.c();
                RippleHostView rippleHostView2 = (RippleHostView) ((LinkedHashMap) appRegistry.hostToView).get(this);
                if (rippleHostView2 != null) {
                    Indication bf = (Indication) ((LinkedHashMap) (appRegistry.viewToNode)).remove(rippleHostView2);
                }
                ((LinkedHashMap) appRegistry.hostToView).remove(this);
                rippleContainer.f0.add(rippleHostView);
            }
        }
    }

    public final void handleInteraction(Interaction interaction) {
        if (interaction instanceof Press) {
            Press press = (Press) interaction;
            long size = this.size;
            float radius = this.radius;
            RippleContainer rippleContainer = this.rippleContainer;
            // The container is looked up once, from the root of the composition's local view, and
            // cached for later presses.
            if (rippleContainer == null) {
                rippleContainer = RippleContainers.containerFor(RippleContainers.findViewRoot(
                        (View) ViewLocals.currentValue(this, AndroidCompositionLocals_androidKt.getLocalView())));
                this.rippleContainer = rippleContainer;
            }
            // a(this) supplies the host view this node draws through.
            RippleHostView hostView = rippleContainer.a(this);
            // Rounds the pixel radius for the host view, e.g. 23.6 becomes 24.
            int i = MathUtils.roundToInt(radius);
            long c = color.getDefaultLength();
            colorState.resolve();
            NodeAction callback = new NodeAction(3, this);
            // b receives the press, the bounds flag, size, radius, color, the 0.1 alpha and a kind
            // 3 NodeAction as callback.
            hostView.b(press, bounded, size, i, c, 0.1F, callback);
            this.hostView = hostView;
            Invalidator.invalidateDraw(this);
            return;
        }
        RippleHostView hostView2;
        // Release and Cancel both call d() on the current host view, if any; other interaction
        // types are ignored.
        if (interaction instanceof Release) {
            hostView2 = this.hostView;
            if (hostView2 != null) {
                hostView2.d();
            }
        } else if (interaction instanceof Cancel) {
            hostView2 = this.hostView;
            if (hostView2 != null) {
                hostView2.d();
            }
        }
    }
}
