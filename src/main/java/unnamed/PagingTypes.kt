/*
 * Type aliases for paging's event and load-state types, with the type parameter fixed to Any. An
 * alias creates no new type, so each name is interchangeable with its library type. The event
 * aliases are internal because Kotlin forbids a public alias whose expansion is an internal type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/*
 * androidx.paging's page events and load states, as the app's presenter coroutine
 * (SuspendLambdaTask kind 10, PagingDataPresenter.collectFrom) names them. PageEvent is internal
 * to paging-common; the app's presenter reads it as the library does.
 */

internal typealias PageEvent = androidx.paging.PageEvent<Any>
internal typealias InsertEvent = androidx.paging.PageEvent.Insert<Any>
internal typealias DropEvent = androidx.paging.PageEvent.Drop<Any>
internal typealias StaticListEvent = androidx.paging.PageEvent.StaticList<Any>
internal typealias LoadStateUpdateEvent = androidx.paging.PageEvent.LoadStateUpdate<Any>
typealias PageLoadType = androidx.paging.LoadType
typealias PageLoadStates = androidx.paging.LoadStates
typealias CombinedLoadStateSnapshot = androidx.paging.CombinedLoadStates
typealias PagingPayload = androidx.paging.PagingData<Any>

/** The presenter's page-update listeners (no argument) and load-state listeners (the new state). */
typealias Callback0 = () -> kotlin.Unit
/**
 * Takes Any? rather than a load-state type, so any one-argument callback fits.
 */
typealias Callback1 = (Any?) -> kotlin.Unit
