package unnamed;

/**
 * Base of the small holder copies (BoundHolder); it declares no members of its own.
 */
public abstract class HolderBase {
}
