/*
 * The states a session can be in, declared from RELEASED through OPEN to CONFIGURED; each state's
 * ordinal follows this order.
 */
package unnamed;

public enum SessionState {
    RELEASED,
    RELEASING,
    CLOSED,
    PENDING_OPEN,
    CLOSING,
    OPENING,
    OPEN,
    CONFIGURED;

    SessionState() {
    }
}
