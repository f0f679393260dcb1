package unnamed;

/**
 * Maps one option object to another.
 */
public interface Transformer {
    Object apply(Object option);
}
