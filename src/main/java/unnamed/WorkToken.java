/*
 * Immutable single-spec holder; without equals, two tokens compare by identity even for the same
 * spec.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

/** The token a work item is started and stopped by (WorkManager's StartStopToken): spec is the work. */
public final class WorkToken {
    public final WorkSpec spec;

    public WorkToken(WorkSpec spec) {
        this.spec = spec;
    }
}
