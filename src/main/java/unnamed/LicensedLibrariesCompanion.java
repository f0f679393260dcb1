package unnamed;

/**
 * Companion object of {@link LicensedLibraries}.
 */
public final class LicensedLibrariesCompanion {
}
