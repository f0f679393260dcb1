package unnamed;

/** A job its owner can cancel (BindingFactory kind 20; reached by no code in the tree). */
public interface CancellableJob {
    void cancel();
}
