/*
 * Pairs an executor with an int mask; both are final and set once in the constructor.
 */
package unnamed;

/** The thread config of a camera pipe (CameraPipe.ThreadConfig): the default camera executor and the mask of its defaults. */
public final class EngineContract {
    public final ExecutorWrapper executor;
    public final int mask;

    public EngineContract(ExecutorWrapper executor, int mask) {
        this.executor = executor;
        this.mask = mask;
    }
}
