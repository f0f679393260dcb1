package unnamed;

/** The clock a PoolConfig's work runs by: WorkManager's SystemClock (the system's current time) under R8's name. */
public final class ClockSource extends androidx.work.SystemClock {
}
