package unnamed;

/**
 * Compose's SemanticsConfiguration: X the property map, Z isMergingSemanticsOfDescendants,
 * Y isClearingSemantics.
 */
public final class rm4 {
    public final t73 X = new t73();
    public boolean Y;
    public boolean Z;

    /** A copy with the same flags and properties. */
    public rm4 copy() {
        rm4 copy = new rm4();
        copy.Z = this.Z;
        copy.Y = this.Y;
        copy.X.map.putAll(this.X.map);
        return copy;
    }
}
