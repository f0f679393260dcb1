/*
 * Keys have no equals override, so maps match them by identity: only the same instance finds a
 * stored value.
 */
package unnamed;

/** Compose's SemanticsPropertyKey: a key of a semantics property, by name. */
public final class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + this.name;
    }
}
