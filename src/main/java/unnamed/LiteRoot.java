package unnamed;

/**
 * Root of the protobuf-lite style message classes of this package (LiteBase extends it).
 */
public abstract class LiteRoot {
}
