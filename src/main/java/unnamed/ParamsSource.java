package unnamed;

/** The composition locals a node is given (Compose's CompositionLocalMap); Properties is the one in the tree. */
public interface ParamsSource {
}
