/*
 * Takes a WorkManagerImpl and reads its database, context, configuration and scheduler list once,
 * at construction, into final fields.
 */
package unnamed;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;

/** WorkManager's parts as fields: its database, application context, configuration and schedulers. */
public class WorkManagerCore {
    public final WorkManagerImpl impl;
    public final WorkDatabase workDatabase;
    public final Context context;
    public final Configuration configuration;
    public final List<Scheduler> schedulers;

    public WorkManagerCore(WorkManagerImpl impl) {
        this.impl = impl;
        this.workDatabase = impl.getWorkDatabase();
        this.context = impl.getApplicationContext();
        this.configuration = impl.getConfiguration();
        // Keeps the list the manager returned as is; this class makes no copy of it.
        this.schedulers = impl.getSchedulers();
    }
}
