package unnamed;

/**
 * A one-argument callback observed through an {@link ObserverWrapper} of kind 6.
 */
public interface EventCallback extends ResultCallback2 {
}
