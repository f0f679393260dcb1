/*
 * Mutable holder whose workSpec stays null until assigned.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

/** A running worker as the processor keeps it (WorkManager's WorkerWrapper): its work spec. */
public class WorkerWrapper {
    public WorkSpec workSpec;
}
