package unnamed;

/**
 * An entry a Resolver hands out for an index.
 */
public interface ResolvedEntry {
}
