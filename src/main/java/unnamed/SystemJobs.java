/*
 * Wraps two JobScheduler calls: listing pending jobs filtered to SystemJobService, and cancelling
 * a job by id. Each call logs a thrown error instead of passing it on.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;
import java.util.List;

/** The pending jobs of WorkManager's SystemJobService, and cancelling one of them. */
public final class SystemJobs {
    private SystemJobs() {
    }

    /** The pending jobs that run WorkManager's SystemJobService; null when the scheduler cannot list them. */
    public static ArrayList<JobInfo> getPendingJobs(Context context, JobScheduler jobScheduler) {
        List<JobInfo> pending;
        try {
            // Any Throwable from the scheduler is caught and logged, and the method then returns
            // null rather than an empty list.
            pending = jobScheduler.getAllPendingJobs();
        } catch (Throwable throwable) {
            Log.e("SystemJobScheduler", "getAllPendingJobs() is not reliable on this device.", throwable);
            pending = null;
        }
        // A null list from the scheduler also gives null, so callers must tell null (unknown)
        // apart from empty (no jobs).
        if (pending == null) {
            return null;
        }
        ArrayList<JobInfo> result = new ArrayList<>(pending.size());
        ComponentName jobService = new ComponentName(context, SystemJobService.class);
        for (JobInfo jobInfo : pending) {
            // Jobs of other services are skipped, so three pending jobs with one for
            // SystemJobService give a one-element list.
            if (jobService.equals(jobInfo.getService())) {
                result.add(jobInfo);
            }
        }
        return result;
    }

    public static void cancelJobById(JobScheduler jobScheduler, int id) {
        try {
            // Only a thrown failure is caught here, and it is logged with the id.
            jobScheduler.cancel(id);
        } catch (Throwable throwable) {
            Log.e("SystemJobScheduler", "Exception while trying to cancel job (" + id + ")", throwable);
        }
    }
}
