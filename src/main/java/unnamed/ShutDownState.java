/*
 * Six shutdown and activity states whose declared order fixes each ordinal.
 */
package unnamed;

public enum ShutDownState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork;
}
