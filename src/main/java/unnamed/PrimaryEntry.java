package unnamed;

/**
 * The first value a Holder3 pairs. Nothing reads a member of it.
 */
public interface PrimaryEntry {
}
