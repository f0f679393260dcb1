/*
 * Value object pairing a list of libraries with a set of licenses, plus two lazily built default
 * tab entries shared through the static DEFAULT_TABS array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LicensedLibraries {

    public static final LicensedLibrariesCompanion Companion = new LicensedLibrariesCompanion();
    /**
     * Each entry is created by LazyFactory with PUBLICATION mode around a TabsInitializer built
     * with argument 26 or 27.
     */
    public static final kotlin.Lazy[] DEFAULT_TABS = {LazyFactory.create(PublicationMode.PUBLICATION, new TabsInitializer(26)), LazyFactory.create(PublicationMode.PUBLICATION, new TabsInitializer(27))};
    public final java.util.List libraries;
    public final java.util.Set licenses;

    public LicensedLibraries(java.util.List libraries, java.util.Set licenses) {
        // Only libraries is checked for null here; licenses is stored as passed.
        Intrinsics.checkNotNullParameter(libraries, "libraries");
        this.libraries = libraries;
        this.licenses = licenses;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LicensedLibraries) {
                LicensedLibraries licensedLibraries = (LicensedLibraries) obj;
                // Equal only when both the library list and the license set compare equal.
                return Intrinsics.areEqual(this.libraries, licensedLibraries.libraries) && Intrinsics.areEqual(this.licenses, licensedLibraries.licenses);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes libraries.hashCode() * 31 + licenses.hashCode().
        int hashCode = this.libraries.hashCode() * 31;
        return this.licenses.hashCode() + hashCode;
    }

    public final String toString() {
        return "Libs(libraries=" + this.libraries + ", licenses=" + this.licenses + ")";
    }
}
