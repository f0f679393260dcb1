package unnamed;

/**
 * A key that is known by its name (NamedRangeKey: a value key and its maximum key under one name).
 */
public interface NamedKey {
}
