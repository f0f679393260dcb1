/*
 * A plain holder for the settings an open helper is built from. Every setting is fixed at
 * construction except writeAheadLogging, which starts false and can be set later.
 */
package unnamed;

import android.content.Context;

/**
 * What Room's framework open helper is built from (ActionRouter kind 20): context, database name,
 * the callback, and the no-backup, fallback and write-ahead-logging switches.
 */
public class DatabaseConfig {
    public final Context context;
    public final String name;
    public final ErrorHandler errorHandler;
    public final boolean useNoBackupDir;
    public final boolean enableFallback;
    /**
     * This field is not final, so it can be changed after the config is made.
     */
    public boolean writeAheadLogging;

    public DatabaseConfig(Context context, String name, ErrorHandler errorHandler, boolean useNoBackupDir, boolean enableFallback) {
        this.context = context;
        this.name = name;
        this.errorHandler = errorHandler;
        this.useNoBackupDir = useNoBackupDir;
        this.enableFallback = enableFallback;
    }
}
