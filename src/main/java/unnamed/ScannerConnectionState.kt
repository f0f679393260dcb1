/*
 * Defines the scanner screen's connection state value, a builder that the reconnect step uses, and
 * an extension property over PipelineHolder.currentState. It also defines a closed set of action
 * signals. The signals carry no data: code tells them apart by type, and each one has a single
 * shared INSTANCE.
 */
package unnamed

/*
 * The connection state of the QR scanner screen (PipelineHolder) and the actions that move it
 * (PipelineHolder.handleAction runs SuspendLambdaTask kind 14 with one of them).
 */

/**
 * The screen's connection state: [value] is true while the scanner is online; [detail] is the
 * action that set it (an empty list before the first one).
 */
class StateValue(val value: Boolean, val detail: Any?)

/** The state after [detail] with online = [value] (the form SuspendLambdaTask kind 14 builds it in). */
fun NetworkStatusMapper(value: Boolean, detail: Any?): StateValue = StateValue(value, detail)

/** The holder of the scanner's connection state: the scanner screen's view model. */
typealias ConnectionStateHolder = PipelineHolder

/** PipelineHolder's current connection state (currentState). */
var PipelineHolder.current: StateValue
    get() = currentState
    set(value) {
        // The setter writes straight through to PipelineHolder.currentState, so a read through
        // current and a read of currentState always agree.
        currentState = value
    }

/**
 * An action of the scanner screen: Idle keeps the offline state; Reconnect, Refresh, Resume and
 * Retry bring the scanner back online.
 */
sealed class InternalDispatcher

/**
 * The private constructor plus a companion INSTANCE makes each signal a singleton, so an identity
 * check against INSTANCE matches every use of that signal.
 */
class IdleSignal private constructor() : InternalDispatcher() {
    companion object {
        @JvmField
        val INSTANCE = IdleSignal()
    }
}

class ReconnectSignal private constructor() : InternalDispatcher() {
    companion object {
        @JvmField
        val INSTANCE = ReconnectSignal()
    }
}

class RefreshSignal private constructor() : InternalDispatcher() {
    companion object {
        @JvmField
        val INSTANCE = RefreshSignal()
    }
}

class ResumeSignal private constructor() : InternalDispatcher() {
    companion object {
        @JvmField
        val INSTANCE = ResumeSignal()
    }
}

class RetrySignal private constructor() : InternalDispatcher() {
    companion object {
        @JvmField
        val INSTANCE = RetrySignal()
    }
}
