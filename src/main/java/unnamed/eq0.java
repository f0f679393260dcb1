package unnamed;

/**
 * R8's name for the data-transport runtime's Uploader (what TransportRuntime uploads with).
 */
public interface eq0 {
}
