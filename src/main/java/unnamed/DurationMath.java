/*
 * Converts nanosecond counts to fractional units by dividing by the unit's length, e.g. 1,500,000
 * ns in MILLISECONDS gives 1.5.
 */
package unnamed;

/**
 * Duration arithmetic on durations kept as nanoseconds (TimeMarks.elapsedSince):
 * toDouble(duration, unit) is the duration in that unit, with a fraction.
 */
public final class DurationMath {
    public static final DurationCompanion COMPANION = new DurationCompanion();

    private DurationMath() {
    }

    public static double toDouble(long nanos, DurationUnitKind unit) {
        return (double) nanos / (double) unit.nanos;
    }
}
