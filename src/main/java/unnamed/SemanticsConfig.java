/*
 * One node's semantics properties, in a map created with the configuration, and two flags that
 * start false.
 */
package unnamed;

/**
 * Compose's SemanticsConfiguration: properties the property map, isMergingSemanticsOfDescendants
 * and isClearingSemantics its flags.
 */
public final class SemanticsConfig {
    public final SemanticsPropertyMap properties = new SemanticsPropertyMap();
    public boolean isClearingSemantics;
    public boolean isMergingSemanticsOfDescendants;

    /** A copy with the same flags and properties. */
    public SemanticsConfig copy() {
        SemanticsConfig copy = new SemanticsConfig();
        copy.isMergingSemanticsOfDescendants = this.isMergingSemanticsOfDescendants;
        copy.isClearingSemantics = this.isClearingSemantics;
        // Entries are copied into the copy's own map, so key changes on either side stay separate;
        // the value objects are shared.
        copy.properties.map.putAll(this.properties.map);
        return copy;
    }
}
