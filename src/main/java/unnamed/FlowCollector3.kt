package unnamed

/**
 * A flow collector of any value: kotlinx.coroutines' FlowCollector.
 */
typealias FlowCollector3 = kotlinx.coroutines.flow.FlowCollector<Any?>
