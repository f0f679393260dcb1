package unnamed;

/** The companion of durations (Kotlin's Duration.Companion), as DurationMath.COMPANION. */
public final class DurationCompanion {
}
