package unnamed;

/**
 * R8's name for the data-transport runtime's Uploader (what TransportRuntime uploads with); reached
 * by no code in the tree.
 */
public interface eq0 {
}
