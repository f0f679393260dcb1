package unnamed;

/**
 * Companion object of {@link License}.
 */
public final class LicenseCompanion {
}
