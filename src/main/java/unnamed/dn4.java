package unnamed;

/** Compose's SemanticsPropertyKey: a key of a semantics property, by name. */
public final class dn4 {
    public final String a;

    public dn4(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + this.a;
    }
}
