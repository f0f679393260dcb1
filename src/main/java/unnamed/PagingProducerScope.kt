@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

/**
 * Paging's producer scope of simpleChannelFlow (a coroutine scope that sends to the flow's
 * channel), as SuspendLambdaTask kind 21 builds it: ChannelProducerScope(scope, channel).
 */
internal typealias ChannelProducerScope = androidx.paging.SimpleProducerScopeImpl<Any?>
