package unnamed;

/**
 * The data-transport runtime's Uploader (what TransportRuntime uploads with).
 */
public interface TransportUploader {
}
