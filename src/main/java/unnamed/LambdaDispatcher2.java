/*
 * A single Function1 whose behaviour is chosen by kind. invoke casts arg and the captured target
 * to the types that kind expects and runs one small callback, such as gathering alignment lines,
 * looking up semantics entries, forwarding paging load states, drawing through a layer or copying
 * graphics-layer values. Kinds 1, 2, 4, 9, 11, 19, 23 and 24 return a value, kind 16 returns null
 * and the rest return Unit. Passing the wrong types for a kind throws ClassCastException. The
 * nested types are the shapes those kinds read and write.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.CancellationSignal;
import android.os.Handler;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher2 extends Lambda implements Function1 {

    public final Object target;
    /**
     * Picks the branch in invoke. Any kind outside 0 to 25, including a negative one, runs the
     * default branch.
     */
    public final int kind;

    public LambdaDispatcher2(int kind, Object target) {
        // Arity 1, matching Function1.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // Kind 18 falls back to this 1 when its base measure is 0, and kind 25 reuses f as a
        // scratch value.
        float f = 1.0f;
        Object target = this.target;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    switch (kind){
        case 0:{
            AlignmentOwner alignmentOwner = (AlignmentOwner) arg;
            ScopeNode scopeNode = (ScopeNode) target;
            // Only a dirty owner adds lines. When its record's flag is set, apply runs before the
            // items are read.
            if (alignmentOwner.isDirty()){
                if (alignmentOwner.getRecord().flag){
                    alignmentOwner.apply();
                }
                // Each line in the record is recorded against the owner's own coordinator.
                for (Map.Entry entry : (Set<Map.Entry>) alignmentOwner.getRecord().items.entrySet()){
                    ScopeNode.addEntry(scopeNode, (StateKey) entry.getKey(), ((Number) entry.getValue()).intValue(), alignmentOwner.getCoordinator());
                }
                // The walk starts one level above the owner's coordinator and adds each parent's
                // lines with that parent as the node. A chain that reaches null before the scope
                // owner's coordinator makes checkNotNull throw.
                CoordinatorNode node = alignmentOwner.getCoordinator().parent;
                Intrinsics.checkNotNull(node);
                // Walk up the coordinator chain until the owner's own coordinator is reached.
                while (!node.equals(((AlignmentOwner) scopeNode.owner).getCoordinator())){
                    for (StateKey stateKey : (Set<StateKey>) scopeNode.getEntries(node).keySet()){
                        ScopeNode.addEntry(scopeNode, stateKey, scopeNode.getValue(node, stateKey), node);
                    }
                    node = node.parent;
                    Intrinsics.checkNotNull(node);
                }
            }
            return unit;
        }
        case 1:{
            SemanticsNode node = (SemanticsNode) arg;
            androidx.collection.IntObjectMap entityPool = (androidx.collection.IntObjectMap)target;
            // IntObjectMap.get gives null when no entry has the node's id.
            return entityPool.get(node.id);
        }
        case 2:{
            SemanticsNode node = (SemanticsNode) arg;
            Resources resources = (Resources)target;
            return GlUtils.isMergingRequired(node,resources);
        }
        case 3:{
            Configuration configuration = (Configuration) arg;
            androidx.compose.runtime.MutableState stateCell = (androidx.compose.runtime.MutableState) target;
            // A copy is stored, so later changes to the passed Configuration don't reach the
            // state, and the state always receives a new object.
            Configuration configuration1 = new Configuration(configuration);
            androidx.compose.runtime.ProvidableCompositionLocal localKey = AndroidCompositionLocals_androidKt.getLocalConfiguration();
            stateCell.setValue(configuration1);
            return unit;
        }
        case 4:{
            androidx.compose.runtime.DisposableEffectScope eventArgs = (androidx.compose.runtime.DisposableEffectScope)arg;
            EventPublisher eventPublisher = (EventPublisher)target;
            return new Disposer(1,eventPublisher);
        }
        case 5:{
            DrawBase drawBase = (DrawBase) arg;
            NodeHost nodeHost = (NodeHost)target;
            nodeHost.setDrawBase(drawBase);
            return unit;
        }
        case 6:{
            androidx.paging.CombinedLoadStates loadStates = (androidx.paging.CombinedLoadStates) arg;
            Intrinsics.checkNotNullParameter(loadStates,"loadState");
            MediaHolder mediaHolder = (MediaHolder) target;
            // With the flag state true, delivery goes through the handler. A queued dispatch is
            // removed, its payload is set to these states and it is posted again, so only one
            // dispatch stays pending and it holds the latest states.
            if ((Boolean) ((StateValue)mediaHolder.flagState).getValue()){
                Handler handler = (Handler) ((kotlin.Lazy)mediaHolder.handlerLazy).getValue();
                ResultDispatch dispatch = (ResultDispatch) mediaHolder.dispatch;
                handler.removeCallbacks(dispatch);
                ((AtomicReference)dispatch.payload).set(loadStates);
                handler.post(dispatch);
            }
            else {
                // CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed
                // during delivery don't change this pass.
                for (Object item : (CopyOnWriteArrayList<Function1>)mediaHolder.listeners) {
                    ((Function1)item).invoke(loadStates);
                }
            }
            return unit;
        }
        case 7:{
            Throwable throwable = (Throwable)arg;
            // Every slot of the buffer is set to null.
            SlotOwner sourceWrapper = (SlotOwner)target;
            ((SlotBuffer) sourceWrapper.target).clear(null);
            return unit;
        }
        case 8:{
            Throwable throwable1 = (Throwable)arg;
            AuthSession authSession = (AuthSession)target;
            // The pending result is marked done with a null value and success false.
            authSession.state.setResult(null,false);
            return unit;
        }
        case 9:{
            ColorComponents colorComponents = (ColorComponents)arg;
            androidx.compose.ui.graphics.colorspace.ColorSpace colorSpace = (androidx.compose.ui.graphics.colorspace.ColorSpace) target;
            // Each component is clamped before conversion: x and alpha to [0, 1], y and z to
            // [-0.5, 0.5]. Example: (1.2, 0.7, -0.1, 0.5) becomes (1.0, 0.5, -0.1, 0.5).
            float a1 = colorComponents.x;
            if (a1 < 0.0F) {
                a1 = 0.0F;
            }
            if (a1 > 1.0F) {
                a1 = 1.0F;
            }
            float a2 = colorComponents.y;
            if (a2 < -0.5F) {
                a2 = -0.5F;
            }
            if (a2 > 0.5F) {
                a2 = 0.5F;
            }
            float a3 = colorComponents.z;
            if (a3 < -0.5F) {
                a3 = -0.5F;
            }
            if (a3 > 0.5F) {
                a3 = 0.5F;
            }
            float a4 = colorComponents.alpha;
            if (a4 < 0.0F) {
                a4 = 0.0F;
            }
            if (a4 > 1.0F) {
                a4 = 1.0F;
            }
            // Builds the colour in Oklab from the clamped values, converts it into the captured
            // colour space and wraps the packed result.
            long l = ColorSpaceConversions.fromComponents(a1, a2, a3, a4, ColorSpaceConversions.OKLAB);
            androidx.compose.ui.graphics.colorspace.ColorSpace space = (androidx.compose.ui.graphics.colorspace.ColorSpace) colorSpace;
            long f1 = ColorSpaceConversions.convert(l,space);
            return new ColorUtils(f1);
        }
        case 10:
            // The signal is cancelled only when a throwable is given. A null argument leaves it
            // alone.
            if ((Throwable)arg != null){
                ((CancellationSignal)target).cancel();
            }
            return unit;
        case 11:{
            FocusNode focusNode = (FocusNode) arg;
            // A detached owner skips its subtree. An attached one clears its focused child chain
            // and continues the traversal.
            TraversalAction traversalAction = TraversalAction.SkipSubtreeAndContinueTraversal;
            if (!focusNode.owner.isAttached) {
                traversalAction = TraversalAction.SkipSubtreeAndContinueTraversal;
            } else {
                FocusNode child = focusNode.child;
                traversalAction = TraversalAction.ContinueTraversal;
                if (child != null) {
                    ShareCallback shareCallback = (ShareCallback)target;
                    // A new kind-11 lambda handles the child first and clears the links below it
                    // recursively, so the depth of the recursion equals the chain's length. If
                    // that call returns ContinueTraversal, visitChildren runs on the child too.
                    LambdaDispatcher2 lambdaDispatcher11 = new LambdaDispatcher2(11,shareCallback);
                    if (lambdaDispatcher11.invoke(child) == traversalAction) {
                        FocusTraversal.visitChildren(child,lambdaDispatcher11);
                    }
                }
                focusNode.child = null;
                focusNode.childState = null;
            }
            return traversalAction;
        }
        case 12:
            // compareAndSet lets only the first caller through, so the callback gets Unit at most
            // once for all lambdas that share Flags.started.
            if (Flags.started.compareAndSet(false,true)){
                ResultCallback resultCallback = (ResultCallback)target;
                resultCallback.onResult(unit);
            }
            return unit;
        case 13:{
            DrawingScope drawScope = (DrawingScope)arg;
            DrawOp drawOp = (DrawOp)target;
            LayerHandle layer = drawOp.layer;
            // Draws straight into the scope unless a layer is in use, valid and present. With a
            // layer, the canvas is saved, the recording and then the content are drawn, and the
            // finally block restores the canvas and writes back the value read from getDuration,
            // even if drawing throws.
            if (!drawOp.useLayer || !drawOp.layerValid || layer == null) {
                drawOp.drawContent(drawScope);
            } else {
                SchedulerHelper schedulerHelper = drawScope.getCanvas();
                long l1 = schedulerHelper.getDuration();
                schedulerHelper.getPolicy().save();
                try {
                    LayerHandle.drawLayer(((SchedulerHelper)
                            ((GenericDispatcher)schedulerHelper.dataA)
                                    .payload).getPolicy(), layer);
                    drawOp.drawContent(drawScope);
                } finally {
                    schedulerHelper.getPolicy().restore();
                    schedulerHelper.setDuration(l1);
                }
            }
            return unit;
        }
        case 14:{
            DrawingScope drawScope = (DrawingScope) arg;
            DrawModifierHolder drawModifierHolder = (DrawModifierHolder)target;
            androidx.compose.ui.graphics.Canvas canvasPort = drawScope.getCanvas().getPolicy();
            Function2 suspendFunction = drawModifierHolder.onDraw;
            // Without an onDraw block nothing is drawn. Otherwise the block gets the canvas and
            // the draw node held in dataB.
            if (suspendFunction != null) {
                suspendFunction.invoke(canvasPort, (DrawOp)drawScope.getCanvas().dataB);
            }
            return unit;
        }
        case 15:{
            Event event = (Event) arg;
            EventRelay eventRelay = (EventRelay)target;
            // The relay handles the event before the optional next handler sees it.
            eventRelay.handle(event);
            Function1 unaryFunction = eventRelay.next;
            if (unaryFunction != null) {
                unaryFunction.invoke(event);
            }
            return unit;
        }
        // Only the lookup runs, so an index outside the list throws IndexOutOfBoundsException. The
        // element is discarded.
        case 16:
            ((List)target).get(((Number)arg).intValue());
            return null;
        case 17:{
            // cancel(false) doesn't interrupt a task that is already running.
            Throwable throwable5 = (Throwable)arg;
            ((java.util.concurrent.Future)target).cancel(false);
            return unit;
        }
        case 18:{
            ArcState arcState = (ArcState) arg;
            FloatSupplier floatSupplier = (FloatSupplier)target;
            // cornerY becomes the scaled measure divided by the base measure, or 1 when the base
            // is 0. With the ArcUtils shown, cornerX 2 and value 0.5 give 1 / 2 = 0.5. The centre
            // is then reset to DEFAULT_CENTER.
            float floatValue = ((Number) floatSupplier.getValue()).floatValue();
            float a5 = ArcUtils.measure(arcState,floatValue);
            float a6 = ArcUtils.measureBase(arcState,floatValue);
            float f7 = a6 != 0.0f ? a5 / a6 : f;
            arcState.setCornerY(f7);
            arcState.setCenter(ArcUtils.DEFAULT_CENTER);
            return unit;
        }
        case 19:{
            Item tile = (Item) arg;
            VectorList vectorList = (VectorList)target;
            vectorList.add(tile);
            return Boolean.TRUE;
        }
        case 20:{
            androidx.paging.CombinedLoadStates loadStates = (androidx.paging.CombinedLoadStates) arg;
            Intrinsics.checkNotNullParameter(loadStates,"loadStates");
            LoadStateFooterAdapter loadStateFooterAdapter = (LoadStateFooterAdapter)target;
            androidx.paging.LoadState loadState = loadStates.getAppend();
            Intrinsics.checkNotNullParameter(loadState,"loadState");
            // Only the append state matters. On a change, footer row 0 is removed, inserted or
            // changed depending on whether the old and new states are loading or error, and a
            // change between two other states notifies nothing. The new state is stored last, so
            // the checks above compare against the old one.
            if (!Intrinsics.areEqual(loadStateFooterAdapter.loadState,loadState)) {
                boolean a2 = LoadStateFooterAdapter.isLoadingOrError(loadStateFooterAdapter.loadState);
                boolean a1 = LoadStateFooterAdapter.isLoadingOrError(loadState);
                if (a2 && !a1) {
                    loadStateFooterAdapter.notifyItemRemoved(0);
                } else if (a1 && !a2) {
                    loadStateFooterAdapter.notifyItemInserted(0);
                } else if (a2 && a1) {
                    loadStateFooterAdapter.notifyItemChanged(0);
                }
                loadStateFooterAdapter.loadState = loadState;
            }
            return unit;
        }
        // The lazy reference is resolved on each event before the handler gets it.
        case 21:
            ((TouchHandler)((LazyRef)target).get()).handleTouch((MotionEvent)arg);
            return unit;
        case 22:{
            androidx.compose.ui.semantics.SemanticsPropertyReceiver paintTarget = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
            ValueCell holder = (ValueCell)target;
            PaintUtils.apply(paintTarget,holder.value);
            return unit;
        }
        case 23:{
            List list = (List) arg;
            FloatSource floatSource = (FloatSource)target;
            list.add((Float) floatSource.get());
            return true;
        }
        case 24:
            ((Number)arg).floatValue();
            return ((DensityScale)target).toPx(56);
        case 25:{
            ArcState arcState = (ArcState)arg;
            ArcSpec spec = (ArcSpec)target;
            // Copies every field of the spec into the layer state. A field that differs sets its
            // own bit in flags (startAngle 4, sweepAngle 32, radius 2048, clip 16384, fillColor
            // 64, strokeColor 128, blendMode 524288, plus the setters' bits), and an equal field
            // leaves flags alone. Example: if only radius differs, flags gains 2048 and nothing
            // else.
            arcState.setCornerX(spec.cornerX);
            arcState.setCornerY(spec.cornerY);
            f = spec.startAngle;
            if (arcState.startAngle != f) {
                arcState.flags |= 4;
                arcState.startAngle = f;
            }
            f = spec.sweepAngle;
            if (arcState.sweepAngle != f) {
                arcState.flags |= 32;
                arcState.sweepAngle = f;
            }
            f = spec.radius;
            if (arcState.radius != f) {
                arcState.flags |= 2048;
                arcState.radius = f;
            }
            arcState.setCenter(spec.center);
            arcState.setInset(spec.inset);
            boolean z = spec.clip;
            if (arcState.clip != z) {
                arcState.flags |= 16384;
                arcState.clip = z;
            }
            long l2 = spec.fillColor;
            if (!ColorUtils.isSame(arcState.fillColor,l2)) {
                arcState.flags |= 64;
                arcState.fillColor = l2;
            }
            long l3 = spec.strokeColor;
            if (!ColorUtils.isSame(arcState.strokeColor,l3)) {
                arcState.flags |= 128;
                arcState.strokeColor = l3;
            }
            int i2 = spec.blendMode;
            if (arcState.blendMode != i2) {
                arcState.flags |= 524288;
                arcState.blendMode = i2;
            }
            return unit;
        }
        default:
            {
                // A waiting continuation fails with the throwable, and the reference is then
                // cleared, so a later call finds none.
                Throwable throwable2 = (Throwable)arg;
                Session session = (Session)target;
                Continuation2 continuation2 = session.continuation;
                if (continuation2 != null) {
                    continuation2.fail(throwable2);
                }
                session.continuation = null;
            }
            return unit;
    }
    }


    // The types below stand for the Compose internals that kinds 0, 5, 7-9, 11, 13-15,
    // 18, 21, 22, 25 and the default kind work on. Only kinds 11 and 20 are built in the app, and
    // nothing builds the receivers of kinds 11 and 13-25 named here, so no code reaches them.

    /** A layout node's alignment lines (Compose's AlignmentLinesOwner). */
    public interface AlignmentOwner {
        boolean isDirty();

        AlignmentRecord getRecord();

        /** Lays the owner out again so that its alignment lines are current. */
        void apply();

        CoordinatorNode getCoordinator();
    }

    /** The alignment lines an owner measured (items: line to position) and whether a relayout is required. */
    public static final class AlignmentRecord {
        /**
         * When true, kind 0 calls apply before it reads items.
         */
        public boolean flag;
        /**
         * Maps each StateKey to its position as a Number.
         */
        public final Map items = new java.util.HashMap();
    }

    /** An alignment line (Compose's AlignmentLine). */
    public static final class StateKey {
        public final String name;

        public StateKey(String name) {
            this.name = name;
        }
    }

    /** A node coordinator of a layout chain with the alignment lines it provides. */
    public static class CoordinatorNode {
        /**
         * Null at the top of a chain. Kind 0 follows these links upward.
         */
        public CoordinatorNode parent;
        public final Map alignmentLines = new java.util.HashMap();
    }

    /** The alignment lines gathered for an owner from its children (Compose's AlignmentLines). */
    public static final class ScopeNode {
        public final Object owner;
        public final Map values = new java.util.HashMap();

        public ScopeNode(Object owner) {
            this.owner = owner;
        }

        /**
         * Returns the node's own map, so changes made through it show up in the node.
         */
        public Map getEntries(CoordinatorNode node) {
            return node.alignmentLines;
        }

        public int getValue(CoordinatorNode node, StateKey key) {
            // Throws NullPointerException when the node has no value for the key, because the null
            // is unboxed.
            return ((Number) node.alignmentLines.get(key)).intValue();
        }

        /** Records the line's position; where a child already gave one, the larger is kept. */
        public static void addEntry(ScopeNode scope, StateKey key, int position, CoordinatorNode node) {
            Object old = scope.values.get(key);
            // Example: a stored 12 and a new 8 keep 12. With no stored value the new position goes
            // in as is.
            scope.values.put(key, old == null ? position : Math.max(((Number) old).intValue(), position));
        }
    }

    /** A node told the density it draws with. */
    public interface NodeHost {
        void setDrawBase(DrawBase drawBase);
    }

    /** The owner of a slot buffer (kind 7 clears its slots when the job completes). */
    public static final class SlotOwner {
        public Object target;
    }

    /** Slots of a shared emission (its subscribers' slots); clear fills them with a value. */
    public static final class SlotBuffer {
        public final Object[] slots;

        public SlotBuffer(int size) {
            this.slots = new Object[size];
        }

        /**
         * The array keeps its length, and only the contents are overwritten.
         */
        public void clear(Object value) {
            java.util.Arrays.fill(this.slots, value);
        }
    }

    /** A session whose pending result is settled when its job ends. */
    public static final class AuthSession {
        public final PendingResult state = new PendingResult();
    }

    /** A result that is set once: the value and whether it succeeded. */
    public static final class PendingResult {
        public Object result;
        public boolean success;
        public boolean done;

        /**
         * Each call overwrites result and success and leaves done true.
         */
        public void setResult(Object result, boolean success) {
            this.result = result;
            this.success = success;
            this.done = true;
        }
    }

    /** The components of an Oklab colour: lightness x, a y, b z and alpha. */
    public static final class ColorComponents {
        public final float x;
        public final float y;
        public final float z;
        public final float alpha;

        public ColorComponents(float x, float y, float z, float alpha) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.alpha = alpha;
        }
    }

    /** What a node traversal does after visiting a node (Compose's TraverseDescendantsAction). */
    public enum TraversalAction {
        ContinueTraversal,
        SkipSubtreeAndContinueTraversal,
        CancelTraversal
    }

    /** A node of a focus chain: its owner node, the focused child and the child's state. */
    public static final class FocusNode {
        public final NodeOwner owner;
        /**
         * The next link of the chain. Kind 11 sets it and childState to null.
         */
        public FocusNode child;
        public Object childState;

        public FocusNode(NodeOwner owner) {
            this.owner = owner;
        }
    }

    /** Whether a node is attached to a layout. */
    public static final class NodeOwner {
        public boolean isAttached;
    }

    /** Visits a node's descendants, depth first, as long as the visitor says to continue. */
    public static final class FocusTraversal {
        private FocusTraversal() {
        }

        /**
         * Follows the single child chain downward. A skip or cancel result ends the walk, and any
         * other result, ContinueTraversal included, moves on to the next child.
         */
        public static void visitChildren(FocusNode node, Function1 visitor) {
            FocusNode child = node.child;
            while (child != null) {
                Object action = visitor.invoke(child);
                if (action == TraversalAction.CancelTraversal || action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                    return;
                }
                child = child.child;
            }
        }
    }

    /** The draw scope of a node's content (Compose's ContentDrawScope): getCanvas is its draw context. */
    public interface DrawingScope {
        SchedulerHelper getCanvas();
    }

    /** A recorded layer: drawing it replays the recording on a canvas. */
    public static final class LayerHandle {
        public final android.graphics.Picture picture = new android.graphics.Picture();

        /**
         * Replays the Picture onto the native Android canvas behind the Compose canvas.
         */
        public static void drawLayer(androidx.compose.ui.graphics.Canvas canvas, LayerHandle layer) {
            androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(canvas).drawPicture(layer.picture);
        }
    }

    /** A draw modifier node: draws its content, through its layer when one is in use and valid. */
    public abstract static class DrawOp {
        public LayerHandle layer;
        /**
         * Kind 13 draws through layer only when useLayer, layerValid and a non-null layer all
         * hold.
         */
        public boolean useLayer;
        public boolean layerValid;

        public abstract void drawContent(DrawingScope drawScope);
    }

    /** A draw modifier whose onDraw block takes the canvas and the draw node. */
    public static final class DrawModifierHolder {
        public Function2 onDraw;
    }

    /** Handles an event, then hands it to the next handler. */
    public abstract static class EventRelay {
        public Function1 next;

        public abstract void handle(Event event);
    }

    /** A float read when the block runs. */
    public interface FloatSupplier {
        Object getValue();
    }

    /** Graphics layer properties (Compose's ReusableGraphicsLayerScope); flags marks the changed ones. */
    public static final class ArcState {
        /**
         * Bits of the properties that changed. The setters and kind 25 only add bits here.
         */
        public int flags;
        /**
         * Starting values: cornerX, cornerY and startAngle 1, radius 8, centre DEFAULT_CENTER, and
         * zero, false or null for the rest.
         */
        public float cornerX = 1.0f;
        public float cornerY = 1.0f;
        public float startAngle = 1.0f;
        public float sweepAngle;
        public float radius = 8.0f;
        public long center = ArcUtils.DEFAULT_CENTER;
        public Object inset;
        public boolean clip;
        public long fillColor;
        public long strokeColor;
        public int blendMode;

        /**
         * Each setter writes only when the value differs and then marks its bit: cornerX 1,
         * cornerY 2, center 4096, inset 8192. NaN never equals itself, so setting NaN marks the
         * bit every time.
         */
        public void setCornerX(float value) {
            if (this.cornerX != value) {
                this.flags |= 1;
                this.cornerX = value;
            }
        }

        public void setCornerY(float value) {
            if (this.cornerY != value) {
                this.flags |= 2;
                this.cornerY = value;
            }
        }

        public void setCenter(long value) {
            if (this.center != value) {
                this.flags |= 4096;
                this.center = value;
            }
        }

        public void setInset(Object value) {
            // Compared with equals rather than identity, so an equal but distinct inset changes
            // nothing.
            if (!Intrinsics.areEqual(this.inset, value)) {
                this.flags |= 8192;
                this.inset = value;
            }
        }
    }

    /** The values a graphics layer modifier sets on its layer. */
    public static final class ArcSpec {
        public float cornerX;
        public float cornerY;
        public float startAngle;
        public float sweepAngle;
        public float radius;
        public long center;
        public Object inset;
        public boolean clip;
        public long fillColor;
        public long strokeColor;
        public int blendMode;
    }

    /** Scale helpers of a graphics layer: the measured size, the base size, the centre origin. */
    public static final class ArcUtils {
        /** The centre transform origin (0.5, 0.5 packed as two floats). */
        public static final long DEFAULT_CENTER = (((long) Float.floatToRawIntBits(0.5f)) << 32) | (((long) Float.floatToRawIntBits(0.5f)) & 4294967295L);

        private ArcUtils() {
        }

        /** The size scaled by the fraction. */
        public static float measure(ArcState state, float fraction) {
            return state.cornerX * fraction;
        }

        /** The unscaled size. */
        public static float measureBase(ArcState state, float fraction) {
            return state.cornerX;
        }
    }

    /** Handles a touch event. */
    public interface TouchHandler {
        void handleTouch(android.view.MotionEvent event);
    }

    /** A value the semantics block sets. */
    public static final class ValueCell {
        public Object value;
    }

    /** Sets a semantics property from a value: its text form as the state description. */
    public static final class PaintUtils {
        private PaintUtils() {
        }

        public static void apply(androidx.compose.ui.semantics.SemanticsPropertyReceiver target, Object value) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setStateDescription(target, String.valueOf(value));
        }
    }

    /** A float produced on request. */
    public interface FloatSource {
        Object get();
    }

    /** A session waiting on a continuation, which fails when the session's job fails. */
    public static final class Session {
        /**
         * Null before a continuation is set and after the default kind has failed it.
         */
        public Continuation2 continuation;
    }
}
