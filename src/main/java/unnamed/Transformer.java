package unnamed;

/**
 * Maps one option object to another.
 */
public interface Transformer {
    Object apply(Object option);

    /** apply under the name ShareCallback's future transform calls. */
    default Object transform(Object option) {
        return apply(option);
    }
}
