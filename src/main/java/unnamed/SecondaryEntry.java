package unnamed;

/**
 * The second value a Holder3 pairs. Nothing in the tree reads a member of it.
 */
public interface SecondaryEntry {
}
