package unnamed;

/**
 * The composition locals a node is given (Compose's CompositionLocalMap); Properties is the one the
 * app has.
 */
public interface ParamsSource {
}
