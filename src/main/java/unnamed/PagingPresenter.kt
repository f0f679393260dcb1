/*
 * Subclasses paging's PagingDataPresenter and exposes its private state through Java reflection.
 * Each property getter looks up a declared field by name, makes it accessible and reads or writes
 * it on every access, so nothing is cached. If no field has that name, getDeclaredField throws
 * NoSuchFieldException at that access. The two call-through helpers find a method by name and
 * invoke it reflectively, with the caller's continuation as the last argument. Small reader
 * classes wrap state flows so Java callers can read their current value with getValue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.paging.CombinedLoadStates
import androidx.paging.HintReceiver
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.MutableCombinedLoadStateCollection
import androidx.paging.PageStore
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import java.lang.reflect.Field
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * Paging's presenter as the app's page-event collector (SuspendLambdaTask kind 10, the
 * body of PagingDataPresenter.collectFrom) reads it: the presenter's own state, which paging
 * 3.3 keeps private, is read through these members.
 */

private fun presenterField(name: String): Field =
    PagingDataPresenter::class.java.getDeclaredField(name).apply { isAccessible = true }

/**
 * Works like presenterField on the load-state collection class; getDeclaredField sees only fields
 * declared on that exact class, not inherited ones.
 */
private fun loadStatesField(name: String): Field =
    MutableCombinedLoadStateCollection::class.java.getDeclaredField(name).apply { isAccessible = true }

/** A paging presenter (PagingDataPresenter) with the state its page-event collector works on. */
abstract class PagingPresenter(
    mainContext: CoroutineContext = Dispatchers.Main,
    cachedPagingData: PagingData<Any>? = null
) : PagingDataPresenter<Any>(mainContext, cachedPagingData) {

    /** The pages presented now. */
    internal val pageStore: PageStore<Any>
        get() = presenterField("pageStore").get(this) as PageStore<Any>

    /** True while a get(index) call is running (the collector yields once before changing pages). */
    val inGetItem: FlowValueReader
        get() = FlowValueReader(presenterField("inGetItem").get(this) as MutableStateFlow<Boolean>)

    /** The combined load states (source and mediator) the presenter publishes. */
    internal val loadStates: MutableCombinedLoadStateCollection
        get() = presenterField("combinedLoadStatesCollection").get(this) as MutableCombinedLoadStateCollection

    /** Whether the last accessed index still needs its access hint sent to the new generation. */
    var lastAccessedIndexUnfulfilled: Boolean
        get() = presenterField("lastAccessedIndexUnfulfilled").getBoolean(this)
        set(value) {
            // setBoolean writes the primitive field with no boxing; a field of another type would
            // make it throw IllegalArgumentException.
            presenterField("lastAccessedIndexUnfulfilled").setBoolean(this, value)
        }

    /** The index of the last item read. */
    val lastAccessedIndex: Int
        get() = presenterField("lastAccessedIndex").getInt(this)

    /** Where access hints of the current generation go. */
    internal val hintReceiver: HintReceiver?
        get() = presenterField("hintReceiver").get(this) as HintReceiver?

    /** The listeners told when the presented pages changed. */
    val listeners: CopyOnWriteArrayList<() -> kotlin.Unit>
        get() = presenterField("onPagesUpdatedListeners").get(this) as CopyOnWriteArrayList<() -> kotlin.Unit>

    /** presentPagingDataEvent in the continuation-passing form. */
    @JvmName("presentPagingDataEventCps")
    fun presentPagingDataEvent(event: PagingDataEvent<Any>, continuation: Continuation<Any?>): Any? {
        // The lambda wraps the suspend call so it can run on the caller's continuation instead of
        // starting a new coroutine.
        val body: suspend () -> Any? = { presentPagingDataEvent(event) }
        // Runs the body on the current thread without dispatch. It returns the result directly if
        // the call completes; otherwise it returns COROUTINE_SUSPENDED and resumes the
        // continuation later with the result.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    companion object {
        /**
         * Presents a new generation of pages (a refresh or a static list), in the
         * continuation-passing form: the presenter's own presentNewList.
         */
        @JvmStatic
        internal fun presentNewList(
            presenter: PagingPresenter,
            pages: List<*>,
            placeholdersBefore: Int,
            placeholdersAfter: Int,
            dispatchLoadStates: Boolean,
            sourceLoadStates: LoadStates?,
            mediatorLoadStates: LoadStates?,
            newHintReceiver: HintReceiver?,
            continuation: Continuation<*>
        ): Any? {
            // Picks the first declared method with that name, whatever its parameter types; if
            // there is none, first throws NoSuchElementException.
            val method = PagingDataPresenter::class.java.declaredMethods.first { it.name == "presentNewList" }
            method.isAccessible = true
            // Arguments follow the target's parameter order, with the continuation last as a
            // compiled suspend signature expects. The result may be COROUTINE_SUSPENDED, and
            // exceptions arrive wrapped in InvocationTargetException.
            return method.invoke(
                presenter, pages, placeholdersBefore, placeholdersAfter, dispatchLoadStates,
                sourceLoadStates, mediatorLoadStates, newHintReceiver, continuation
            )
        }
    }
}

/** Reads the current value of a state flow (getValue), as the page-event collector reads it. */
class FlowValueReader(private val flow: StateFlow<*>) {
    /**
     * Reads the flow's value at call time with no caching, so successive calls can differ.
     */
    fun getValue(): Any? = flow.value
}

/** The state holder of a load-state collection: its current combined load states. */
class LoadStateHolder(flow: StateFlow<CombinedLoadStates?>) {
    @JvmField
    val state = LoadStateReader(flow)
}

/** Reads the current value of a load-state flow. */
class LoadStateReader(private val flow: StateFlow<CombinedLoadStates?>) {
    /**
     * Returns the flow's current value, which can be null by the flow's type.
     */
    fun getValue(): CombinedLoadStates? = flow.value
}

/** The load-state collection's current state, as a holder. */
internal val MutableCombinedLoadStateCollection.stateHolder: Any
    get() = LoadStateHolder(stateFlow)

/** The load-state collection's listeners (kept private by paging). */
internal val MutableCombinedLoadStateCollection.listeners: CopyOnWriteArrayList<(CombinedLoadStates) -> kotlin.Unit>
    get() = loadStatesField("listeners").get(this) as CopyOnWriteArrayList<(CombinedLoadStates) -> kotlin.Unit>

/**
 * [states] with the load states not kept by [keepMask] reset to NotLoading.Incomplete (bit 1 keeps
 * refresh, bit 2 prepend, bit 4 append): 6 resets refresh, 5 prepend, 3 append.
 */
internal fun LoadStates.Companion.withReset(states: LoadStates, keepMask: Int): LoadStates = LoadStates(
    if (keepMask and 1 != 0) states.refresh else LoadState.NotLoading.Incomplete,
    if (keepMask and 2 != 0) states.prepend else LoadState.NotLoading.Incomplete,
    if (keepMask and 4 != 0) states.append else LoadState.NotLoading.Incomplete
)

/** The load-state collection's combination of source and mediator states (computeNewState). */
object LoadStatesTracker {
    // Lets Java call computeNewState on the class without going through INSTANCE.
    @JvmStatic
    internal fun computeNewState(
        collection: MutableCombinedLoadStateCollection,
        previous: CombinedLoadStates?,
        source: LoadStates,
        mediator: LoadStates?
    ): CombinedLoadStates {
        // The method is looked up by name on every call and never cached, so each call pays for
        // the reflective search.
        val method = MutableCombinedLoadStateCollection::class.java.declaredMethods.first { it.name == "computeNewState" }
        method.isAccessible = true
        // Arguments go in the order previous, source, mediator and must match the target's
        // parameters; exceptions arrive wrapped in InvocationTargetException.
        return method.invoke(collection, previous, source, mediator) as CombinedLoadStates
    }
}
