/*
 * Static pass-through to WorkManager's Schedulers.schedule, which takes one manager's
 * configuration, work database and scheduler list, such as a WorkManagerCore's fields.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import java.util.List;

/** Hands eligible work to WorkManager's schedulers. */
public final class WorkSchedulers {
    private WorkSchedulers() {
    }

    public static void schedule(Configuration configuration, WorkDatabase workDatabase, List<Scheduler> schedulers) {
        Schedulers.schedule(configuration, workDatabase, schedulers);
    }
}
