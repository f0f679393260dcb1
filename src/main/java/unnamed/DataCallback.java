package unnamed;

/**
 * A one-argument callback observed through an {@link ObserverWrapper} of kind 4.
 */
public interface DataCallback extends ResultCallback2 {
}
