/*
 * One callback type that picks its behaviour by caseIndex, which is fixed at construction, and
 * reads up to three captured objects, stateA to stateC, cast to whatever that case expects.
 * invoke, also reachable through apply, takes one argument and runs the matching case:
 * scroll-animation stepping, deferred completion forwarding, fling-velocity reporting, track
 * listener notification, camera binding, lifecycle observer registration, Koin startup, permission
 * result handling, saveable-state registration, lazy-list item setup, channel draining,
 * capture-error handling or span-style replacement. The typed constructors set caseIndex 0, 3 and
 * 12. The generic one takes any index, so the caller must pair the index with objects of the types
 * that case casts to, or a ClassCastException follows.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.SpanStyle;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.camera.core.ImageCaptureException;

import com.velveza.library.PermissionHelperActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import java.util.Arrays;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchLambda implements ResultCallback2 {
    public final int caseIndex;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;

    public DispatchLambda(ContentInViewNode scrollable, MutatorContext context, AnimationJob deferred, ScrollAnimationState animationState) {
        caseIndex = 0;
        stateA = scrollable;
        stateB = deferred;
        this.stateC = animationState;
    }

    public DispatchLambda(LatestValueState state, ArrayList list, List stateC, boolean z) {
        caseIndex = 3;
        stateA = state;
        stateB = list;
        this.stateC = stateC;
    }

    public DispatchLambda(StillCaptureControl config, OutcomeCallback flow, CaptureHelper helper, LocalDataSource stateC) {
        caseIndex = 12;
        stateA = config;
        stateB = flow;
        this.stateC = stateC;
    }

    public DispatchLambda(Object stateA, Object stateB, Object stateC, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    /** As a function of a future's chain (CallbackDispatcher2's VoidFunction): invoke. */
    public final Object apply(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        boolean z = false;
        switch (i) {
            case 0: {
                ContentInViewNode scrollable = (ContentInViewNode) this.stateA;
                AnimationJob deferred = (AnimationJob) this.stateB;
                ScrollAnimationState animationState = (ScrollAnimationState) this.stateC;
                float floatValue = (Float) obj;
                float f;
                // The sign picks the scroll direction: 1 when reverseDirection is set, -1 otherwise, and the
                // same factor is applied again to the consumed amount.
                if (scrollable.reverseDirection) {
                    f = 1.0F;
                } else {
                    f = -1.0F;
                }
                // Example: with reverseDirection false and a value of 10, f1 is -10. The offset is
                // built from f1 and dispatched, and the consumed result is converted back and
                // multiplied by f again, so f2 is in the same sign convention as the incoming
                // value.
                float f1 = f * floatValue;
                PermissionFlow logic = scrollable.scrollingLogic;
                long offset = logic.reverseIfNeeded(logic.toOffset(f1));
                PermissionFlow scopeLogic = animationState.scrollLogic;
                // dispatchScroll runs on the animation state's own scroll scope, not the node's.
                // Its result is the consumed offset, passed through reverseIfNeeded again before
                // conversion.
                float f2 = logic.toFloat(logic.reverseIfNeeded(scopeLogic.dispatchScroll(scopeLogic.scrollScope, offset, 1))) * f;
                // Consuming less than was asked, e.g. |f2| = 4 against |value| = 10, cancels the
                // animation job with a CancellationException whose message carries both amounts. A
                // full consumption lets the animation go on.
                if (Math.abs(f2) < Math.abs(floatValue)) {
                    String s = "Scroll animation cancelled because scroll was not consumed (" + f2 + " < " + floatValue + ")";
                    CancellationException e1 = new CancellationException(s);
                    e1.initCause(null);
                    deferred.cancel(e1);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Completion handler for a deferred. A CancellationException cancels the collector,
            // and any other throwable completes it exceptionally. With a null cause, the mapper
            // receives the completed value and then the collector completes with Unit.
            case 1: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                kotlinx.coroutines.Deferred flow = (kotlinx.coroutines.Deferred) this.stateA;
                kotlinx.coroutines.CompletableDeferred collector = (kotlinx.coroutines.CompletableDeferred) this.stateB;
                ValueMapper mapper = (ValueMapper) this.stateC;
                Throwable e = (Throwable) obj;
                if (e != null) {
                    if (e instanceof CancellationException) {
                        collector.cancel((CancellationException) e);
                    } else {
                        collector.completeExceptionally(e);
                    }
                } else {
                    // getCompleted is only reached when the cause is null, that is, when the
                    // deferred finished normally. The mapper runs before complete, so anything
                    // waiting on the collector resumes after the mapper's work.
                    mapper.invoke(flow.getCompleted());
                    collector.complete(unit);
                }
                return unit;
            }
            // On drag end, this adds the final motion frame to the velocity trail and computes a
            // fling velocity capped by the view configuration's max fling velocity. It then clears
            // both sample buffers and offers a DragStopEvent to the handler's channel, if there is
            // one.
            case 2: {
                TrailBuffers trail = (TrailBuffers) this.stateA;
                SampleBuffer bufferY = (SampleBuffer) trail.yBuffer;
                SampleBuffer bufferX = (SampleBuffer) trail.xBuffer;
                CoroutineScope scope = (CoroutineScope) this.stateB;
                DragGestureHandler dragHandler = (DragGestureHandler) this.stateC;
                EntityStatementAdapter.updateSampleWindow(trail, (MotionFrame) obj, 0L);
                UiNode node = (UiNode) scope;
                node.getClass();
                float d = NodeUtils.ownerOf(node).viewConfig.maxFlingVelocity();
                // The same maximum d is packed into both axes, so x and y share one cap.
                long maxVelocity = VelocityPacking.pack(d, d);
                float b = PackedVelocity.x(maxVelocity);
                float f = 0.0F;
                // A max velocity of zero or less is rejected with an IllegalArgumentException
                // (thrown by ArgumentChecks).
                if (!(b > 0.0F) || !(PackedVelocity.y(maxVelocity) > 0.0F)) {
                    ArgumentChecks.throwIllegalArgumentException("maximumVelocity should be a positive value. You specified=" + PackedVelocity.format(maxVelocity));
                }
                // Each axis gets its velocity from its own buffer, capped by its half of the
                // packed maximum.
                long velocity = VelocityPacking.pack(bufferX.calculateVelocity(PackedVelocity.x(maxVelocity)), bufferY.calculateVelocity(PackedVelocity.y(maxVelocity)));
                // Clearing the samples and counts and zeroing lastTime makes the next gesture
                // start from an empty trail. Without this, old samples would feed into the next
                // velocity.
                Arrays.fill(bufferX.samples, null);
                bufferX.count = 0;
                Arrays.fill(bufferY.samples, null);
                bufferY.count = 0;
                trail.lastTime = 0;
                EventSink sink = dragHandler.eventChannel;
                if (sink != null) {
                    MotionSpec spec = DragDefaults.defaultSpec;
                    // A NaN component is sent as 0, so the stop event never carries NaN.
                    float b2 = Float.isNaN(PackedVelocity.x(velocity)) ? 0.0f : PackedVelocity.x(velocity);
                    float c2 = Float.isNaN(PackedVelocity.y(velocity)) ? f : PackedVelocity.y(velocity);
                    long packed = VelocityPacking.pack(b2, c2);
                    sink.offer(new DragStopEvent(packed));
                }
                return kotlin.Unit.INSTANCE;
            }
            // Sets the track's reversed flag only while both listener groups receive onTrack, the
            // list first and then stateC. It then clears the flag and reads the state's value.
            case 3: {
                LatestValueState state = (LatestValueState) this.stateA;
                ArrayList list = (ArrayList) this.stateB;
                Object stateC = this.stateC;
                SeekableTrack track = (SeekableTrack) obj;
                track.reversed = true;
                int size = list.size();
                for (int i1 = 0; i1 < size; i1++) {
                    ((TrackListener) list.get(i1)).onTrack(track);
                }
                // stateC is held as Object and cast here. It must be a List of TrackListener.
                int size2 = ((Collection) stateC).size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ((TrackListener) ((List) stateC).get(i2)).onTrack(track);
                }
                track.reversed = false;
                state.getValue();
                return kotlin.Unit.INSTANCE;
            }
            // Runs once the future's Void result arrives. It binds the CameraX instance into the
            // holder, using a context resolved by ContextHelper, and passes the result through.
            case 4: {
                CameraProviderInit holder = (CameraProviderInit) this.stateA;
                androidx.camera.core.CameraX target = (androidx.camera.core.CameraX) this.stateB;
                Context context = (Context) this.stateC;
                Void v = (Void) obj;
                holder.bind(target, ContextHelper.resolve(context));
                return v;
            }
            // DisposableEffect body: a fresh Holder2 is shared between a BoundObserver added to
            // the owner's lifecycle and the returned DisposeHandle. The handle gets the same
            // owner, observer and holder for the effect's disposal.
            case 5: {
                LifecycleOwner owner = (LifecycleOwner) this.stateA;
                ObserverTarget target = (ObserverTarget) this.stateB;
                ResultCallback2 callback = (ResultCallback2) this.stateC;
                DisposableEffectScope unused = (DisposableEffectScope) obj;
                Holder2 holder = new Holder2();
                BoundObserver observer = new BoundObserver(target, holder, callback, 0);
                owner.getLifecycle().addObserver(observer);
                return new DisposeHandle(owner, observer, holder, 0);
            }
            // Same pattern for a single lifecycle event. An EventObserver on the event and state
            // is added, and a RemoveObserverAction over the owner and observer is returned.
            case 6: {
                LifecycleOwner owner = (LifecycleOwner) this.stateA;
                Lifecycle.Event event = (Lifecycle.Event) this.stateB;
                LatestValueState state = (LatestValueState) this.stateC;
                DisposableEffectScope unused = (DisposableEffectScope) obj;
                EventObserver observer = new EventObserver(1, event, state);
                owner.getLifecycle().addObserver(observer);
                return new RemoveObserverAction(3, owner, observer);
            }
            // Koin start block: it declares the application Context in a fresh module, loads that
            // module first, and then loads module and extraModule together.
            case 7: {
                Context context = (Context) this.stateA;
                org.koin.core.module.Module module = (org.koin.core.module.Module) this.stateB;
                org.koin.core.module.Module extraModule = (org.koin.core.module.Module) this.stateC;
                org.koin.core.KoinApplication app = (org.koin.core.KoinApplication) obj;
                Intrinsics.checkNotNullParameter(app, "$this$koinApplication");
                // The application context is used rather than the given context, so the
                // declaration does not hold on to a shorter-lived context.
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                org.koin.core.Koin camera = app.getKoin();
                org.koin.core.logger.Logger logger = camera.getLogger();
                org.koin.core.logger.Level infoLevel = org.koin.core.logger.Level.INFO;
                logger.getClass();
                org.koin.core.logger.Level noneLevel = org.koin.core.logger.Level.NONE;
                // The condition compares the NONE and INFO constants to each other, not the
                // logger's current level.
                if (noneLevel.compareTo(infoLevel) <= 0) {
                    logger.log(infoLevel, "[init] declare Android Context");
                }
                // Invoking this callback on the new module is what carries out the Context
                // declaration logged above. The module is loaded before the two caller modules.
                ResultCallback callback = new ResultCallback(18, applicationContext);
                org.koin.core.module.Module androidModule = new org.koin.core.module.Module();
                callback.invoke(androidModule);
                camera.loadModules(CollectionsKt.listOf(androidModule), true, false);
                List list = ArraysKt.asList(new org.koin.core.module.Module[]{module, extraModule});
                boolean allowOverride = true; // KoinApplication.allowOverride: private, true unless allowOverride(false)
                if (noneLevel.compareTo(infoLevel) <= 0) {
                    long start = MonotonicClock.markNow();
                    camera.loadModules(list, allowOverride, false);
                    long elapsed = TimeMarks.elapsedSince(start);
                    // The message reports the registry size and the elapsed time in milliseconds,
                    // e.g. an elapsed 2500 microseconds gives 2.5 ms.
                    StringBuilder builder = StringHelpers.concatCount(camera.getInstanceRegistry().size(), "Started ", " definitions in ");
                    DurationCompanion durationCompanion = DurationMath.COMPANION;
                    Intrinsics.checkNotNullParameter(builder.append(DurationMath.toDouble(elapsed, DurationUnitKind.MICROSECONDS) / 1000.0).append(" ms").toString(), "msg");
                } else {
                    camera.loadModules(list, allowOverride, false);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Permission result handler. An intValue of 0 calls grantPermission and reports 0. A
            // nonzero value with a rationale to show also calls grantPermission and reports 1.
            // Otherwise it reports 3 when the stored PREF_KEY_PERMISSION flag for the permission
            // is true, and 1 if it is not.
            case 8: {
                PermissionHelperActivity activity = (PermissionHelperActivity) this.stateA;
                String s = (String) this.stateB;
                ResultCallback2 callback = (ResultCallback2) this.stateC;
                int intValue = (Integer) obj;
                PermissionHelperCompanion companion = PermissionHelperActivity.Companion;
                Integer integer = 1;
                KindHandler initializer = ClientTaskHolder.pool;
                if (intValue != 0) {
                    if (activity.shouldShowRequestPermissionRationale(s)) {
                        Context applicationContext = activity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        // In every branch the pool is initialized with the application context
                        // before ClientTaskHolder is used.
                        initializer.initialize(applicationContext);
                        ClientTaskHolder.grantPermission(s);
                        callback.invoke(integer);
                    } else {
                        Context applicationContext = activity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        initializer.initialize(applicationContext);
                        // A missing holder or preferences leaves z false, so the result falls back
                        // to 1.
                        ClientTaskHolder holder = ClientTaskHolder.instance;
                        if (holder != null) {
                            SharedPreferences preferences = (SharedPreferences) holder.target;
                            if (preferences != null) {
                                // The key is the prefix followed by the permission string, e.g.
                                // PREF_KEY_PERMISSIONandroid.permission.CAMERA.
                                z = preferences.getBoolean("PREF_KEY_PERMISSION".concat(s), false);
                            }
                        }
                        if (z) {
                            callback.invoke(3);
                        } else {
                            callback.invoke(integer);
                        }
                    }
                } else {
                    Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    initializer.initialize(applicationContext);
                    ClientTaskHolder.grantPermission(s);
                    callback.invoke(0);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Registers a child SaveableStateRegistry under key. A key already present in
            // registries throws IllegalArgumentException, so two live registries cannot share a
            // key. The key's entry in savedStates is removed before the registry is stored.
            case 9: {
                StateHolderImpl holder = (StateHolderImpl) this.stateA;
                Object key = this.stateB;
                androidx.compose.runtime.saveable.SaveableStateRegistry value = (androidx.compose.runtime.saveable.SaveableStateRegistry) this.stateC;
                DisposableEffectScope unused = (DisposableEffectScope) obj;
                KeyedMap registries = holder.registries;
                if (registries.containsKey(key)) {
                    String s = ("Key " + key + " was used multiple times ").toString();
                    throw new IllegalArgumentException(s);
                }
                holder.savedStates.remove(key);
                registries.put(key, value);
                return new RegistryDisposeHandle(holder, key, value);
            }
            // LazyColumn content: adds one item per list entry. Items are keyed by an
            // ItemKeyFactory over the list, and their content is built from the list, the callback
            // and the action.
            case 10: {
                List list = (List) this.stateA;
                ResultCallback2 callback = (ResultCallback2) this.stateB;
                Function0 action = (Function0) this.stateC;
                LazyItemsList items = (LazyItemsList) obj;
                Intrinsics.checkNotNullParameter(items, "$this$LazyColumn");
                int size = list.size();
                ItemKeyFactory keyFactory = new ItemKeyFactory(3, list);
                ItemContentLambda content = new ItemContentLambda(list, callback, action, 2);
                items.addItems(size, keyFactory, new TrackedLambda(802480018, true, content));
                return kotlin.Unit.INSTANCE;
            }
            // On close with cause e, this passes e to the callback and closes the queue's channel
            // with it. It then drains the elements still buffered, handing each one with e to the
            // handler so none is left unprocessed.
            case 11: {
                ResultCallback callback = (ResultCallback) this.stateA;
                ProcessingQueue provider = (ProcessingQueue) this.stateB;
                ElementHandler handler = (ElementHandler) this.stateC;
                Throwable e = (Throwable) obj;
                callback.invoke(e);
                CompletionHandler channel = (CompletionHandler) provider.queue;
                channel.closeWith(e, false);
                while (true) {
                    // Draining stops at the first null from valueOrNull, i.e. when tryReceive
                    // yields no element.
                    Object element = ChannelResults.valueOrNull(channel.tryReceive());
                    if (element != null) {
                        handler.invoke(element, e);
                    } else {
                        return kotlin.Unit.INSTANCE;
                    }
                }
            }
            // On a capture failure that is an ImageCaptureException with error code 3, this
            // launches a LaunchWrapper for the control and data source in the resource provider's
            // scope.
            case 12: {
                StillCaptureControl config = (StillCaptureControl) this.stateA;
                LocalDataSource dataSource = (LocalDataSource) this.stateC;
                Throwable exception = (Throwable) obj;
                if ((exception instanceof ImageCaptureException) && ((ImageCaptureException) exception).getImageCaptureError() == 3) {
                    ResourceProvider resourceProvider = config.resources;
                    CoroutineLauncher2.launch(resourceProvider.scope, null, null, new LaunchWrapper(config, dataSource, null, null), 3);
                } else {
                    throw null;
                }
                return kotlin.Unit.INSTANCE;
            }
            // Any other index maps span states. When the previous call's element equalled state, a
            // SpanStyle span with exactly state's range is replaced by one using style, or the
            // default span style when style is null. All other spans pass through unchanged.
            default: {
                SpanTracker tracker = (SpanTracker) this.stateA;
                SpanState state = (SpanState) this.stateB;
                SpanStyle style = (SpanStyle) this.stateC;
                SpanState next = (SpanState) obj;
                SpanState result;
                if (tracker.lastMatched) {
                    Object item = next.item;
                    int end = next.end;
                    int start = next.start;
                    if (item instanceof SpanStyle) {
                        if (start == state.start && end == state.end) {
                            if (style == null) {
                                style = DefaultSpanStyle.defaultSpanStyle();
                            }
                            result = new SpanState(start, end, style);
                        } else {
                            result = next;
                        }
                    } else {
                        result = next;
                    }
                } else {
                    result = next;
                }
                // lastMatched is updated after the choice, so only the element right after one
                // equal to state can be replaced. Example: for elements A, state, B, only B is
                // checked, and it is replaced only if its start and end match state's.
                tracker.lastMatched = state.equals(next);
                return result;
            }
        }
    }
}
