/*
 * Callers must synchronize on lock around every use of jobs, since LinkedHashSet is not
 * thread-safe.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * The running jobs of one owner, kept under lock (MultiActionCallback kind 23 drops a job from
 * jobs when it completes).
 */
public final class JobRegistry {
    public final Object lock = new Object();
    public final LinkedHashSet jobs = new LinkedHashSet();

}
