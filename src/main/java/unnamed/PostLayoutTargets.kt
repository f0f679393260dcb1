/*
 * Gathers the targets that PostLayoutRunnable's kinds act on: plain holders with public fields,
 * small interfaces whose members a kind calls, and extension members that reach private library
 * state by reflection. The reflective members look up the class and member again on every access
 * and make it accessible each time. A renamed or removed member therefore shows up only as a
 * reflection exception when the kind runs.
 */
package unnamed

import android.content.Context
import android.widget.AutoCompleteTextView
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.EmojiCompat

/** The payloads PostLayoutRunnable's kinds run on, with the members those kinds use. */

/** A deferred out-of-frame call (kind 3). */
typealias LambdaTask = Function0<*>

/** A map of disposable resources (kind 20): each value is disposed. */
typealias ResourceMap = Map<*, *>

/** Holds one runnable to run once later (kind 14). */
class RunnableHolder {
    // Null while nothing is waiting. A non-null value is the single runnable the holder keeps, so
    // setting a new one replaces the old one.
    @JvmField
    var pending: Runnable? = null
}

/** Something closed when kind 16 runs. */
interface Resource {
    fun close()
}

/** An animation controller asked to finish at its next update (kinds 17, 19). */
interface Controller {
    var finishRequested: Boolean

    fun update()
}

/**
 * Has the same two members as Controller but is a separate type, so an object implementing only
 * Controller cannot be used where a DeferredController is asked for.
 */
interface DeferredController {
    var finishRequested: Boolean

    fun update()
}

/** The drop-down end icon: follows whether the text view's popup shows (kind 18). */
abstract class PopupState(@JvmField val textView: AutoCompleteTextView) {
    /**
     * Starts false before any popup has been seen. updateIcon takes the state as an argument
     * rather than reading this field.
     */
    @JvmField
    var popupShowing: Boolean = false

    abstract fun updateIcon(popupShowing: Boolean)
}

/** A pending capture result delivered at most once (kind 29 and above). */
abstract class CaptureHolder {
    /**
     * A final Object created per holder, so blocks synchronizing on one holder's lock exclude each
     * other, while separate holders never block each other.
     */
    @JvmField
    val lock = Any()

    /**
     * Both pending fields start null and hold untyped values, so readers cast them.
     */
    @JvmField
    var pendingTask: Any? = null

    @JvmField
    var pendingResult: Any? = null

    abstract fun deliver(result: Any)
}

/** Loads the emoji font of a font request (kind 26) and reports to callback. */
interface FontRequestLoader {
    val lock: Any
    val context: Context
    val callback: EmojiCompat.MetadataRepoLoaderCallback?

    fun retrieveFontInfo(): FontsContractCompat.FontInfo

    fun cleanUp()
}

/** The error of a checked cast that failed on a collection element (kind 28). */
object CastErrors {
    @JvmStatic
    fun fromNext(iterator: Iterator<*>): Throwable {
        // Advances the iterator by one and builds the error without throwing it. On an exhausted
        // iterator, next throws NoSuchElementException instead.
        val element = iterator.next()
        // The message names the element's runtime class, or null for a null element; a String
        // element gives unexpected element java.lang.String.
        return ClassCastException("unexpected element ${element?.javaClass?.name}")
    }
}

/**
 * An end icon that can be shown (kind 13: ClearTextIconController.postUpdateEndIcon posts it; there
 * setIconActivated(v) is animateEndIcon(v)).
 */
interface ToggleIconController {
    fun setIconActivated(activated: Boolean)
}

/** Measures and lays out the composition, then checks the semantics for changes (kind 4). */
interface LayoutOwner {
    var semanticsCheckPending: Boolean

    fun measureAndLayout()

    fun checkForSemanticsChanges()
}

enum class ContentCaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}

/** One content-capture notification for the node with semantics id id. */
class ContentCaptureEvent(
    @JvmField val id: Int,
    @JvmField val timestamp: Long,
    @JvmField val type: ContentCaptureEventType,
    @JvmField val structure: Any?
)

/** The ids of the nodes last reported, laid out as an open-addressing table (8 slots a group). */
class ContentCaptureIdMap(@JvmField val keys: IntArray, @JvmField val metadata: LongArray)

/**
 * The content-capture side of a compose view (kind 5): reports nodes that disappeared since the
 * last check, then the ones that appeared, then takes new snapshots.
 */
interface ContentCaptureOwner {
    val idMap: ContentCaptureIdMap
    val pendingEvents: MutableList<ContentCaptureEvent>
    val eventTimestamp: Long
    /**
     * A Channel of Unit carries only the fact that something changed, not what changed.
     */
    val changeChannel: kotlinx.coroutines.channels.Channel<kotlin.Unit>
    val root: Any?
    var changePending: Boolean

    fun isEnabled(): Boolean

    fun measureAndLayout()

    /**
     * The map is keyed by Int, matching the id type of ContentCaptureEvent.
     */
    fun currentNodes(): Map<Int, Any?>

    fun rootSemanticsNode(): Any?

    fun sendAppearEvents(node: Any?, previous: Any?)

    fun updateSnapshots(nodes: Map<Int, Any?>)

    fun flushEvents()
}

/** Something released when its lazy entry is dropped (kind 15: LazyProvider's ScopedComponent). */
interface Releaser {
    fun release()

    companion object {
        // JvmStatic on the companion gives Java a static Releaser.release(r), which simply calls
        // r.release().
        @JvmStatic
        fun release(releaser: Releaser) {
            releaser.release()
        }
    }
}

/** Schedules the frame callbacks of a MotionDriver on the Choreographer of the thread that made it. */
class FrameScheduler {
    /**
     * getInstance returns the Choreographer of the calling thread and throws if that thread has no
     * Looper, so a FrameScheduler must be built on a looper thread. The value is fixed at
     * construction.
     */
    @JvmField
    val choreographer: android.view.Choreographer = android.view.Choreographer.getInstance()
}

/**
 * The duration-scale listener a MotionDriver registers on API 33 and up (so animations follow the
 * animator duration scale); listener is null while none is registered.
 */
class DurationScaleHolder {
    @JvmField
    var listener: Any? = null
}

/**
 * CarouselLayoutManager.refreshKeylineState (private) under the name the app calls: drops the keyline state and
 * lays the carousel out again. Setting the alignment it already has does exactly that through the
 * public API.
 */
fun com.google.android.material.carousel.CarouselLayoutManager.g1() {
    // Passes the current alignment back to its own setter. The alignment stays the same; only the
    // setter's side effects happen.
    setCarouselAlignment(carouselAlignment)
}

/*
 * PostLayoutRunnable kinds 2, 23 and 27 are library lambdas (compose-ui, webrtc, fragment) that
 * read private members. No public API does the same, so the members are reached by reflection.
 */

private fun Class<*>.privateField(name: String): java.lang.reflect.Field =
    getDeclaredField(name).also { it.isAccessible = true }

/** AndroidComposeView (internal in compose-ui): kind 2 reaches its members by reflection. */
private val composeViewClass: Class<*>
    get() = Class.forName("androidx.compose.ui.platform.AndroidComposeView")

/** Kind 2: AndroidComposeView.hoverExitReceived. */
var android.view.View.hoverExitReceived: Boolean
    get() = composeViewClass.privateField("hoverExitReceived").getBoolean(this)
    set(value) = composeViewClass.privateField("hoverExitReceived").setBoolean(this, value)

/** Kind 2: AndroidComposeView.previousMotionEvent (the stored hover-exit event). */
val android.view.View.previousMotionEvent: android.view.MotionEvent?
    get() = composeViewClass.privateField("previousMotionEvent").get(this) as android.view.MotionEvent?

/** Kind 2: AndroidComposeView.sendMotionEvent (its JVM name carries the ProcessResult mangling). */
fun android.view.View.sendMotionEvent(event: android.view.MotionEvent) {
    // first throws NoSuchElementException when no declared method matches. The prefix test allows
    // for the suffix that mangling adds to the JVM name, and the single MotionEvent parameter
    // rules out other overloads.
    val method = composeViewClass.declaredMethods.first {
        it.name.startsWith("sendMotionEvent") && it.parameterTypes.size == 1 && it.parameterTypes[0] == android.view.MotionEvent::class.java
    }
    // Needed because the method is not public; without it, invoke throws IllegalAccessException.
    method.isAccessible = true
    // An exception thrown inside the method reaches the caller wrapped in
    // InvocationTargetException, not as itself.
    method.invoke(this, event)
}

/** Kind 23: EglRenderer.renderFrameOnRenderThread (the render-thread frame draw onFrame posts). */
fun org.webrtc.EglRenderer.renderFrameOnRenderThread() {
    // getDeclaredMethod finds only a no-argument method declared on EglRenderer itself, and throws
    // NoSuchMethodException if there is none.
    val method = org.webrtc.EglRenderer::class.java.getDeclaredMethod("renderFrameOnRenderThread")
    method.isAccessible = true
    // Runs the draw synchronously on whatever thread calls this extension.
    method.invoke(this)
}

/** Kind 27: Fragment.mViewLifecycleOwner (a FragmentViewLifecycleOwner, package-private). */
val androidx.fragment.app.Fragment.fragmentViewLifecycleOwner: androidx.savedstate.SavedStateRegistryOwner
    get() = androidx.fragment.app.Fragment::class.java.privateField("mViewLifecycleOwner").get(this) as androidx.savedstate.SavedStateRegistryOwner

/** Kind 27: Fragment.mSavedViewRegistryState (the view's saved registry state, restored once). */
var androidx.fragment.app.Fragment.savedViewRegistryState: android.os.Bundle?
    get() = androidx.fragment.app.Fragment::class.java.privateField("mSavedViewRegistryState").get(this) as android.os.Bundle?
    set(value) = androidx.fragment.app.Fragment::class.java.privateField("mSavedViewRegistryState").set(this, value)

/** Kind 27: the view lifecycle owner's SavedStateRegistryController (private field). */
val androidx.savedstate.SavedStateRegistryOwner.savedStateController: androidx.savedstate.SavedStateRegistryController
    get() = javaClass.privateField("mSavedStateRegistryController").get(this) as androidx.savedstate.SavedStateRegistryController

/** Kind 27: FragmentViewLifecycleOwner.performRestore = its controller's performRestore. */
fun androidx.savedstate.SavedStateRegistryController.restoreState(state: android.os.Bundle?) = performRestore(state)

/**
 * Kind 7's payload (no code creates kind 7): the holder of the coroutine
 * scope the kind cancels. Not j-java's ScopeHolder (another class under that name).
 */
class ScopeValueHolder(@JvmField val value: kotlinx.coroutines.CoroutineScope)

/**
 * Kind 20's payload (no code creates kind 20): the holder of a map of disposable
 * resources the kind disposes. Not the SourceWrapper class (another class under that name).
 */
class DisposableResources(@JvmField var resources: Map<*, *>?)
