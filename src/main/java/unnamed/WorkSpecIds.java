/*
 * Builds this package's WorkId from a spec's id and generation, giving a key with value equality.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

/** The WorkId of a work spec (WorkManager's WorkSpec.generationalId()). */
public final class WorkSpecIds {
    private WorkSpecIds() {
    }

    public static WorkId idOf(WorkSpec spec) {
        return new WorkId(spec.id, spec.getGeneration());
    }
}
