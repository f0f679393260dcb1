/*
 * Routes one-argument callbacks to one of thirty behaviours, chosen by kind. Each CallbackRouter
 * pairs a fixed kind with a payload object. invoke casts both the payload and the incoming value
 * to the types that branch expects, then acts on them, so a mismatched kind and payload fails with
 * a ClassCastException. Most branches return Unit; others return a computed result such as a
 * string, a boolean match, a consumed scroll delta, a packed point, a created helper or graph, or
 * a traversal action. Branch 10 hands its result on to another router stored on its payload, and
 * branch 14 attaches a further callback to a job's completion.
 */
package unnamed

import kotlin.Unit
import unnamed.AnyComposeState as StateValue
import unnamed.AnimationConverters as Converters
import unnamed.NetworkMonitor as PendingTask
import unnamed.PendingController as SourceWrapper
import unnamed.PendingController as ProcessorHolder

import android.content.Context
import android.hardware.camera2.CaptureResult
import androidx.camera.view.PreviewView
import java.util.concurrent.CancellationException
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.google.mlkit.vision.barcode.common.Barcode

/**
 * kind never changes after construction and alone picks the branch; payload must be of the type
 * that branch casts it to.
 */
class CallbackRouter(
    val kind: Int,
    val payload: Any?,
) : ResultCallback2 {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val owner = payload as ActionTarget
                ActionSupport.perform(owner)
                Unit
            }
            1 -> {
                val owner = payload as NotificationRuleSheet
                val adapterPosition = value as Int
                owner.callback.invoke(adapterPosition)
                owner.behavior?.state = 5
                Unit
            }
            2 -> {
                val sqlException = payload as Descriptor
                val index = value as Int
                // Joins the element's name with its descriptor's name; for example, an element
                // "id" whose descriptor is named "kotlin.Int" yields "id: kotlin.Int".
                sqlException.elementName(index) + ": " + sqlException.elementDescriptor(index).name()
            }
            3 -> {
                val owner = payload as PolymorphicHandler
                val buildJsonObject = value as DescriptorBuilder
                // Adds a "type" element with a string descriptor, then a "value" element whose
                // descriptor is built below.
                DescriptorBuilder.element(buildJsonObject, "type", StringDescriptor.instance)
                // Descriptor of the polymorphic "value" element, built without elements of its own
                val serialName = "kotlinx.serialization.Polymorphic<" + owner.baseClass.displayName() + '>'
                val kind = SerialKindType.CONTEXTUAL
                val typeParameters = arrayOf<Descriptor>()
                // Both checks pass as written: the name always carries the Polymorphic prefix, and
                // the kind is CONTEXTUAL rather than CLASS.
                require(!serialName.isBlank()) { "Blank serial names are prohibited" }
                require(kind != SerialKindType.CLASS) {
                    "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
                }
                val elements = DescriptorBuilder(serialName)
                val descriptor = BuiltDescriptor(
                    serialName,
                    kind,
                    elements.elementNames.size,
                    typeParameters.toList(),
                    elements,
                )
                DescriptorBuilder.element(buildJsonObject, "value", descriptor)
                Unit
            }
            4 -> {
                val owner = payload as Holder2
                val traverseEachEffectContext = value as ValueProvider
                val prefetchState = (traverseEachEffectContext as PrefetchNode).prefetchState
                // Appends the node's prefetch state to the list kept in owner.value and creates
                // the list on the first call; the returned action skips this node's children while
                // traversal continues with the rest of the tree.
                val arrayList = owner.value as MutableList<Any?>?
                owner.value = if (arrayList != null) {
                    arrayList.also { it.add(prefetchState) }
                } else {
                    mutableListOf(prefetchState)
                }
                androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
            5 -> {
                val owner = payload as SourceWrapper
                // Kinds 5 and 9 behave the same way: the value is queued at the tail of the
                // owner's pending queue.
                val block = owner.queue as PendingQueue
                block.addLast(value)
                Unit
            }
            6 -> {
                val owner = payload as kotlinx.coroutines.CompletableDeferred<Unit>
                val cause = value as Throwable?
                owner.complete(Unit)
                Unit
            }
            7 -> {
                val owner = payload as EventC
                val th = value as Throwable?
                owner.completion.complete(Unit)
                Unit
            }
            8 -> {
                val owner = payload as EventProcessor
                val camera = value as CameraHandle
                // trySend does not suspend, so the event can be offered from this non-suspending
                // callback.
                owner.holder.events.trySend(EventB(camera))
                Unit
            }
            9 -> {
                val owner = payload as ProcessorHolder
                val block = owner.queue as PendingQueue
                block.addLast(value)
                Unit
            }
            10 -> {
                val session = payload as ListenerHost
                val list = value as List<Barcode>
                // Only the first code with text is delivered; the callback fires once
                for (info in list) {
                    // Codes with a null rawValue are skipped; for example, given [no text, "ABC",
                    // "XYZ"], only "ABC" is delivered. Disabling the session and clearing onResult
                    // before invoking the old callback means later scans find no callback to call.
                    val focusRequester = info.rawValue ?: continue
                    session.enabled = false
                    val old = session.onResult as CallbackRouter?
                    session.onResult = null
                    old?.invoke(focusRequester)
                    break
                }
                Unit
            }
            11 -> {
                val previewView = payload as PreviewView
                val context = value as Context
                // Returns the same view whatever context is passed.
                previewView
            }
            12 -> {
                val screen = payload as ScreenParams
                val s1 = value as String
                screen.qrSink.publish(s1)
                Unit
            }
            13 -> {
                val sink = payload as ValueConsumer
                sink.accept(value)
                Unit
            }
            14 -> {
                val owner = payload as ShutdownCoordinator
                val cause = value as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed")
                // Chaining the effect job's cause keeps the original failure reachable from the
                // cancellation.
                cancellation.initCause(cause)
                // Under stateLock: if an effect job is still recorded, the state moves to
                // ShuttingDown, the job is cancelled, pendingJob is cleared and a kind-8
                // MultiActionCallback is attached to the job's completion; with no job, the
                // cancellation is stored as the failure and the state goes straight to ShutDown.
                synchronized(owner.stateLock) {
                    val callerFrame = owner.effectJob
                    if (callerFrame != null) {
                        owner.stateFlow.value = ShutDownState.ShuttingDown
                        callerFrame.cancel(cancellation)
                        owner.pendingJob = null
                        callerFrame.onCompletion(MultiActionCallback(8, owner, cause))
                    } else {
                        owner.failure = cancellation
                        owner.stateFlow.value = ShutDownState.ShutDown
                    }
                }
                Unit
            }
            15 -> {
                val owner = payload as Map<CaptureResult.Key<*>, List<Any?>>
                val receiver = value as CaptureResult
                // True only if, for every key, the result's value is among that key's allowed
                // values; for example, {K: [1, 2]} matches when result.get(K) is 2. An empty map
                // matches any result.
                owner.all { (key, values) ->
                    values.contains(receiver.get(key))
                }
            }
            16 -> {
                val holder = payload as DatabaseHolder
                val wrapper = value as SupportSQLiteDatabase
                holder.database = wrapper
                Unit
            }
            17 -> {
                val dao = payload as SupportSQLiteOpenHelper.Factory
                val config = value as SupportSQLiteOpenHelper.Configuration
                // Returns the open helper that the factory creates from the configuration.
                dao.create(config)
            }
            18 -> {
                val flush = payload as Function0<Any?>
                value as SQLiteConnection
                // The connection is only cast; the branch returns whatever flush produces.
                flush.invoke()
            }
            19 -> {
                val holder = payload as FilterHolder
                // With no filter set, every value passes.
                holder.filter?.test(value) ?: true
            }
            20 -> {
                val scroll = payload as ScrollPosition
                val f1 = value as Float
                // Applies the delta within bounds and keeps the fractional rest for the next call
                val newOffset = scroll.current() + f1 + scroll.remainder
                val newOffsetInRange = newOffset.coerceIn(0.0f, scroll.maxValue.get().toFloat())
                val changed = newOffset != newOffsetInRange
                val consumed = newOffsetInRange - scroll.current()
                val pixelsToOffset = Math.round(consumed)
                scroll.position.set(scroll.current() + pixelsToOffset)
                scroll.remainder = consumed - pixelsToOffset
                if (changed) consumed else f1
            }
            21 -> {
                val node = payload as TrackedNode
                val coordinates = value as NodeCoordinates?
                val models = node.tracker
                models.coordinates = coordinates
                // The target lookup runs only while a check is pending; the flag is cleared on
                // every call, so later coordinate updates do not recheck until something sets it
                // again.
                if (models.pendingCheck) {
                    val phase = models.findTarget()
                    if (phase != null && !models.matches(phase, models.lastTarget)) {
                        models.changed = true
                        models.notifyChange()
                    }
                }
                models.pendingCheck = false
                Unit
            }
            22 -> {
                val flow = payload as PermissionFlow
                val async = value as PackedPoint
                // Converts the packed point using the flow's origin and scale, then rewraps the
                // packed result.
                val result = flow.convert(flow.origin, async.packed, flow.scale)
                PackedPoint(result)
            }
            23 -> {
                val factory = payload as ResultFactory
                factory.create()
            }
            24 -> {
                val owner = payload as ItemPickerSheet
                val removeOnPropertiesChangedCallback = value as PickerItem
                val cb = owner.onItemSelected
                // The selection callback runs first; close runs even when no callback is set.
                if (cb != null) {
                    cb.invoke(removeOnPropertiesChangedCallback)
                }
                owner.close()
                Unit
            }
            25 -> {
                val owner = payload as ValueConsumer
                // Flagged values are marked before being passed on; any other value is forwarded
                // unchanged.
                if (value is Flagged) {
                    value.mark(4)
                }
                owner.accept(value)
                Unit
            }
            26 -> {
                val data = payload as SubscriptionOwner
                // Under data.lock, both the current recorder and its key must be non-null. The
                // subscription set is created and registered under key on first use, then reused
                // for later records.
                synchronized(data.lock) {
                    val router = (data.current as ScopeRecorder?)!!
                    val key = router.key!!
                    val ruleKey = router.token
                    var subscription = router.subscription
                    if (subscription == null) {
                        val newSub = SubscriptionSet()
                        router.subscription = newSub
                        router.registry.put(key, newSub)
                        subscription = newSub
                    }
                    router.record(value, ruleKey, key, subscription)
                }
                Unit
            }
            27 -> {
                val owner = payload as BiCallback
                val key = Converters.DEFAULT
                val value = value as ProgressEntry
                // Reports the entry's state value together with its position, converted by the
                // default converters' mapper.
                owner.invoke((value.state as StateValue).value, key.mapper.convert(value.position))
                Unit
            }
            28 -> {
                val owner = payload as PendingTask
                value as Throwable?
                owner.job = null
                Unit
            }
            else -> {
                val owner = payload as GraphFactory
                val result = value as GraphConfig
                val sessionHolder = owner.sessionHolder
                // The closed check and the graph creation happen within one hold of the lock, so a
                // closed holder raises IllegalStateException instead of creating a graph. Names
                // run like "CameraGraph-3" when nextNumber returns 3.
                synchronized(sessionHolder.lock) {
                    check(!sessionHolder.closed)
                    val graphName = "CameraGraph-${GraphId.nextNumber()}"
                    sessionHolder.createGraph(result, GraphId(graphName))
                }
            }
        }
    }
}
