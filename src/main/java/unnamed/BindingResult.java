package unnamed;

/**
 * What ViewBindingFactory.createBinding reads out of a serialized key format: Tink's key
 * parameters (com.google.crypto.tink.Parameters), the base of the app's parsed parameters
 * (DispatchingHelper returns its KeyParameters).
 */
public abstract class BindingResult extends com.google.crypto.tink.Parameters {
}
