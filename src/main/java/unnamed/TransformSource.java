package unnamed;

/**
 * What a Transformer2 turns into its result. Nothing in the tree calls a member of it.
 */
public interface TransformSource {
}
