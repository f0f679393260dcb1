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
    public final int kind;

    public LambdaDispatcher2(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        float f = 1.0f;
        Object target = this.target;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    switch (kind){
        case 0:{
            AlignmentOwner alignmentOwner = (AlignmentOwner) arg;
            ScopeNode scopeNode = (ScopeNode) target;
            if (alignmentOwner.isDirty()){
                if (alignmentOwner.getRecord().flag){
                    alignmentOwner.apply();
                }
                for (Map.Entry entry : (Set<Map.Entry>) alignmentOwner.getRecord().items.entrySet()){
                    ScopeNode.addEntry(scopeNode, (StateKey) entry.getKey(), ((Number) entry.getValue()).intValue(), alignmentOwner.getCoordinator());
                }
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
            SemanticsEntry node = (SemanticsEntry) arg;
            EntityPool entityPool = (EntityPool)target;
            return entityPool.get(node.id);
        }
        case 2:{
            SemanticsEntry node = (SemanticsEntry)arg;
            Resources resources = (Resources)target;
            return GlUtils.isMergingRequired(node,resources);
        }
        case 3:{
            Configuration configuration = (Configuration) arg;
            StateCell stateCell = (StateCell) target;
            Configuration configuration1 = new Configuration(configuration);
            LocalKey localKey = AndroidCompositionLocals_androidKt.a;
            stateCell.setValue(configuration1);
            return unit;
        }
        case 4:{
            EventArgs eventArgs = (EventArgs)arg;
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
            if ((Boolean) ((StateValue)mediaHolder.flagState).getValue()){
                Handler handler = (Handler) ((kotlin.Lazy)mediaHolder.handlerLazy).getValue();
                ResultDispatch dispatch = (ResultDispatch) mediaHolder.dispatch;
                handler.removeCallbacks(dispatch);
                ((AtomicReference)dispatch.payload).set(loadStates);
                handler.post(dispatch);
            }
            else {
                for (Object item : (CopyOnWriteArrayList<Function1>)mediaHolder.listeners) {
                    ((Function1)item).invoke(loadStates);
                }
            }
            return unit;
        }
        case 7:{
            Throwable throwable = (Throwable)arg;
            SourceWrapper sourceWrapper = (SourceWrapper)target;
            ((SlotBuffer) sourceWrapper.target).clear(null);
            return unit;
        }
        case 8:{
            Throwable throwable1 = (Throwable)arg;
            AuthSession authSession = (AuthSession)target;
            authSession.state.setResult(null,false);
            return unit;
        }
        case 9:{
            ColorComponents colorComponents = (ColorComponents)arg;
            ColorSpaceRef colorSpace = (ColorSpaceRef) target;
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
            long l = ColorFactory.fromComponents(a1, a2, a3, a4, TransferFunctions.LAB);
            ColorSpaceRef space = (ColorSpaceRef) colorSpace;
            long f1 = ColorUtils.convert(l,space);
            return new ColorUtils(f1);
        }
        case 10:
            if ((Throwable)arg != null){
                ((CancellationSignal)target).cancel();
            }
            return unit;
        case 11:{
            FocusNode focusNode = (FocusNode) arg;
            TraversalAction traversalAction = TraversalAction.SkipSubtreeAndContinueTraversal;
            if (!focusNode.owner.isAttached) {
                traversalAction = TraversalAction.SkipSubtreeAndContinueTraversal;
            } else {
                FocusNode child = focusNode.child;
                traversalAction = TraversalAction.ContinueTraversal;
                if (child != null) {
                    ShareCallback shareCallback = (ShareCallback)target;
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
            if (Flags.started.compareAndSet(false,true)){
                ResultCallback resultCallback = (ResultCallback)target;
                resultCallback.onResult(unit);
            }
            return unit;
        case 13:{
            DrawingScope drawScope = (DrawingScope)arg;
            DrawOp drawOp = (DrawOp)target;
            LayerHandle layer = drawOp.layer;
            if (!drawOp.useLayer || !drawOp.layerValid || layer == null) {
                drawOp.drawContent(drawScope);
            } else {
                SchedulerHelper schedulerHelper = drawScope.getCanvas();
                long l1 = schedulerHelper.getDuration();
                schedulerHelper.getPolicy().save();
                try {
                    (((SchedulerHelper)
                            ((GenericDispatcher)schedulerHelper.dataA)
                                    .payload).getPolicy()).drawLayer(layer);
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
            CanvasPort canvasPort = drawScope.getCanvas().getPolicy();
            Function2 suspendFunction = drawModifierHolder.onDraw;
            if (suspendFunction != null) {
                suspendFunction.invoke(canvasPort, (DrawOp)drawScope.getCanvas().dataB);
            }
            return unit;
        }
        case 15:{
            Event event = (Event) arg;
            EventRelay eventRelay = (EventRelay)target;
            eventRelay.handle(event);
            Function1 unaryFunction = eventRelay.next;
            if (unaryFunction != null) {
                unaryFunction.invoke(event);
            }
            return unit;
        }
        case 16:
            ((List)target).get(((Number)arg).intValue());
            return null;
        case 17:{
            Throwable throwable5 = (Throwable)arg;
            ((CancellableTask)target).cancel(false);
            return unit;
        }
        case 18:{
            ArcState arcState = (ArcState) arg;
            FloatSupplier floatSupplier = (FloatSupplier)target;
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
        case 21:
            ((TouchHandler)((LazyRef)target).get()).handleTouch((MotionEvent)arg);
            return unit;
        case 22:{
            PaintTarget paintTarget = (PaintTarget) arg;
            Holder holder = (Holder)target;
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
            return ((DrawBase)target).getFlags(56);
        case 25:{
            ArcState arcState = (ArcState)arg;
            ArcSpec spec = (ArcSpec)target;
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

}
