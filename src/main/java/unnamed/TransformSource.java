package unnamed;

/**
 * What a Transformer2 turns into its result. Nothing calls a member of it.
 */
public interface TransformSource {
}
