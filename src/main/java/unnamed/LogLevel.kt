/*
 * Declaration order is the comparison order: moving an entry changes which messages a logger at a
 * given level writes.
 */
package unnamed

/**
 * Log levels of the dependency container's logger (DispatchLambda's init log, MainDispatcher's
 * empty logger), in increasing order: a message is written when the logger's level compares
 * less than or equal to the message's level, so NONE writes nothing.
 */
enum class LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE,
}
