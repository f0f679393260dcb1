/*
 * Groups a value key and a maximum key derived from one name; for "volume" the second is "volume
 * maximum".
 */
package unnamed;

public final class NamedRangeKey implements NamedKey {
    public final String name;
    public final ValueKey valueKey;
    public final ValueKey maximumKey;

    public NamedRangeKey(String str) {
        this.name = str;
        this.valueKey = new ValueKey(str);
        this.maximumKey = new ValueKey(str.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
