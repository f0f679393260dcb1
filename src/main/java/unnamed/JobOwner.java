package unnamed;

/** Holds the job BindingFactory kind 20 cancels (reached by no code in the tree). */
public class JobOwner {
    public CancellableJob job;
}
