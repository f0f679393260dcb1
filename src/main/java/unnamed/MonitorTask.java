package unnamed;

/** The coroutine job that reads ExitConditionMonitor's event queue. */
public interface MonitorTask extends kotlinx.coroutines.Job {
}
