package unnamed;

/** The clock a PoolConfig's work runs by: WorkManager's SystemClock (the system's current time). */
public final class ClockSource extends androidx.work.SystemClock {
}
