/*
 * Static conversion from a work spec to this package's WorkGenerationalId. Unlike the WorkId from
 * WorkSpecIds.idOf, that type has no value equality.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

/** Work spec helpers: toWorkGenerationalId = WorkSpec.generationalId() (its id and generation). */
public final class WorkSpecs {
    private WorkSpecs() {
    }

    public static WorkGenerationalId toWorkGenerationalId(WorkSpec spec) {
        return new WorkGenerationalId(spec.id, spec.getGeneration());
    }
}
