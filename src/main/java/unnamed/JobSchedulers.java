/*
 * Picks the job scheduler according to the platform level, so WorkManager's jobs are kept apart
 * where the system allows it.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

/** The JobScheduler WorkManager uses: from API 34 its own namespace of the system scheduler. */
public final class JobSchedulers {
    public static final String WORK_MANAGER_NAMESPACE = "androidx.work.systemjobscheduler";

    private JobSchedulers() {
    }

    public static JobScheduler getWorkJobScheduler(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // forNamespace exists only from API 34, so older devices get the shared scheduler, where
        // these jobs sit beside the app's other scheduled jobs.
        if (Build.VERSION.SDK_INT >= 34) {
            return jobScheduler.forNamespace(WORK_MANAGER_NAMESPACE);
        }
        return jobScheduler;
    }
}
