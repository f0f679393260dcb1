/*
 * Value type that pairs a platform name with a URL and is compared by both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Funding {
    public static final FundingCompanion Companion = new FundingCompanion();
    public final String platform;
    public final String url;

    public Funding(String platform, String url) {
        this.platform = platform;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Funding)) {
            return false;
        }
        Funding funding = (Funding) obj;
        return Intrinsics.areEqual(this.platform, funding.platform) && Intrinsics.areEqual(this.url, funding.url);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here, unlike in equals, which compares nulls safely. For
        // example, platform "a" (hash 97) and url "b" (hash 98) give 98 + 97 × 31 = 3105.
        return this.url.hashCode() + (this.platform.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Funding(platform=" + this.platform + ", url=" + this.url + ")";
    }
}
