/*
 * Immutable record of the spec a tracked worker was started with, as stored in WorkProcessor's
 * map.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

// A running worker known to the WorkProcessor, with the spec it runs
public final class WorkerHandle {
    public final WorkSpec spec;

    public WorkerHandle(WorkSpec spec) {
        this.spec = spec;
    }
}
