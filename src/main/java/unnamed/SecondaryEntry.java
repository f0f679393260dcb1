package unnamed;

/**
 * The second value a Holder3 pairs. Nothing reads a member of it.
 */
public interface SecondaryEntry {
}
