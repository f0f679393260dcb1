/*
 * Plain mutable slot that is null until a job is assigned.
 */
package unnamed;

/** Holds the job BindingFactory kind 20 cancels. */
public class JobOwner {
    public CancellableJob job;
}
