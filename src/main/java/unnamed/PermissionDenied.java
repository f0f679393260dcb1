/*
 * Permission result for a denied request, carrying whether a rationale should be shown. Two
 * instances are equal exactly when that flag matches, and the hash follows the flag alone.
 */
package unnamed;

public final class PermissionDenied implements PermissionResult {
    public final boolean shouldShowRationale;

    public PermissionDenied(boolean shouldShowRationale) {
        this.shouldShowRationale = shouldShowRationale;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PermissionDenied)) return false;
        PermissionDenied that = (PermissionDenied) obj;
        return this.shouldShowRationale == that.shouldShowRationale;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.shouldShowRationale);
    }

    /**
     * Prints, for example, Denied(shouldShowRationale=true).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Denied(shouldShowRationale=");
        sb.append(this.shouldShowRationale);
        sb.append(")");
        return sb.toString();
    }
}
