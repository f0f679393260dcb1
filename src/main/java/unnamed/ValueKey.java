/*
 * Names a value key; lacking equals, two keys sharing a name stay distinct.
 */
package unnamed;

/**
 * One named value key (NamedRangeKey makes "name" and "name maximum"); it is known by its name.
 */
public final class ValueKey {
    public final String name;

    public ValueKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
