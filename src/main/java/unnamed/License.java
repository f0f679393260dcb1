package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class License {
    public static final LicenseCompanion Companion = new LicenseCompanion();
    public final String hash;
    public final String licenseContent;
    public final String name;
    public final String spdxId;
    public final String url;
    public final String year;

    public License(String name, String url, String year, String spdxId, String licenseContent, String hash) {
        // Only hash is null-checked, because hashCode dereferences it. The other fields may be
        // null.
        Intrinsics.checkNotNullParameter(hash, "hash");
        this.name = name;
        this.url = url;
        this.year = year;
        this.spdxId = spdxId;
        this.licenseContent = licenseContent;
        this.hash = hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !License.class.equals(obj.getClass())) {
            return false;
        }
        License license = (License) obj;
        // Comparing only the hash keeps equals in line with hashCode.
        if (Intrinsics.areEqual(this.hash, license.hash)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder s = Exceptions.concatBuilder("License(name=", this.name, ", url=", this.url, ", year=");
        StringJoiner.appendParts(s, this.year, ", spdxId=", this.spdxId, ", licenseContent=");
        s.append(this.licenseContent);
        s.append(", hash=");
        s.append(this.hash);
        s.append(")");
        return s.toString();
    }
}
