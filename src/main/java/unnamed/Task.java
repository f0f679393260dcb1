/*
 * Base type for a unit of work that subclasses carry out in run.
 */
package unnamed;

public abstract class Task {

    public abstract void run();
}
