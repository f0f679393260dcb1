/*
 * Holds a label and a callback as an immutable value; equality, hash code and text form are all
 * derived from those two fields, and either field may be null.
 */
package unnamed;

public final class AccessibilityAction {
    public final String label;
    public final Callback action;
    public AccessibilityAction(String str, Callback action) {
        this.label = str;
        this.action = action;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction other = (AccessibilityAction) obj;
        String str = other.label;
        // The label is compared first, then the callback, and any mismatch returns false.
        if (!KotlinChecks.areEqual(this.label, str)) {
            return false;
        }
        if (!KotlinChecks.areEqual(this.action, other.action)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        String str = this.label;
        // Combines the fields with the usual 31 multiplier and maps null to 0, so a label hash of
        // 5 with a null action gives 155, matching equals.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Callback callback = this.action;
        return hashCode + (callback != null ? callback.hashCode() : 0);
    }
    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
    }
}
