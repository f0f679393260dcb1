/*
 * Exposes the library's generational-id extension on WorkSpec as a plain static Java call. The
 * result is the androidx type, not this package's WorkId.
 */
package unnamed;

import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

// The generational id (work id + generation) of a work spec
public final class WorkIds {
    private WorkIds() {
    }

    public static WorkGenerationalId generationalId(WorkSpec spec) {
        return WorkSpecKt.generationalId(spec);
    }
}
