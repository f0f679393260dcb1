/*
 * A mutable set of per-login settings with public fields and no checks: a caller builds one, sets
 * what differs from the defaults and hands it to LoginHelper.login, which reads it. Six flags
 * start true (startLoginSteps, notifyLogin, isMain, ignoreUnsupportedVersion, showV2Indicator,
 * saveLoginInfo); every number starts at 0 and every reference at null. The two counters only grow
 * through the two methods, and nothing here resets them, so a strategy reused for a later login
 * carries its counts over.
 */
package unnamed;

import com.velveza.libraryasustordatachannel.proxy.VelvezaProxyServer;
import com.velveza.libraryasustorlogin.login.kt.data.ExtraConfigData;

/**
 * How one login to a NAS is run: by the app's main process or by a background task (backup,
 * download, share), how often it is retried, which priority the login and its log have, whether it
 * is announced and stepped through, the relay settings and the proxy it goes through. Background
 * tasks set isMain, ignoreUnsupportedVersion and showV2Indicator to false.
 */
public final class LoginStrategy {
    /** Relay settings (relay delay, ports...) for this login; null for the defaults. */
    public ExtraConfigData extraConfig;
    /** Priority of the login that succeeded (1: the preferred connection). */
    public int loginPriority;
    /** Priority of the current login for logging and timeouts (3 and up: slow links, long timeouts). */
    public int logPriority;
    /**
     * Stays null unless a caller sets a proxy.
     */
    public VelvezaProxyServer proxyServer;
    /** Whether the NAS settings steps (LoginHelper.runLoginSteps) run after the login; no strategy turns them off. */
    public boolean startLoginSteps = true;
    /** Whether a successful login becomes the app's current login (LoginNotifier); the login screen's does. */
    public boolean notifyLogin = true;
    /**
     * Raised only by onRetryStart, one per attempt, starting from 0.
     */
    public int retryCount;
    /**
     * Also written through the responseTimeout extension property, unchanged.
     */
    public int maxRetryCount;
    /** Set by a session sync (NasLoginSyncJob) to the smaller of 4 and maxLimit; read by no code. */
    public int limit;
    /** The cap NasLoginSyncJob applies to limit; set by no code, so it stays 0. */
    public int maxLimit;
    /**
     * Also read and written as the forceToEnableAccount extension property.
     */
    public boolean isMain = true;
    /** The user the backup manager logs in for, or null. */
    public String managerUserId;
    /**
     * Also read and written as needPauseAlarm.
     */
    public boolean ignoreUnsupportedVersion = true;
    /**
     * Also read and written as nasAppReadTimeout.
     */
    public boolean isBackupProcess;
    /**
     * Also read and written as postponeTime.
     */
    public int rootKey;
    /**
     * Also read and written as resetWeakAccountPassword.
     */
    public boolean showV2Indicator = true;
    /** Whether the entity is converted (CustomEntityToDomain) before the login runs. */
    public boolean convertEntity;
    /** Whether a successful login is stored (login info and NAS info rows). */
    public boolean saveLoginInfo = true;
    /** The NAS app the login must reach (checked after the login succeeds), or null for none. */
    public String appName;
    /** Retries of the background re-login that ended without a better connection. */
    public int failedRetryCount;

    /**
     * Leaves every field at its initialiser.
     */
    public LoginStrategy() {
    }

    /** Counts one more re-login attempt (NasLoginManager's retry loop). */
    public final void onRetryStart() {
        // A plain read-modify-write with no synchronisation, so the counter is only exact when one
        // thread at a time calls it.
        this.retryCount++;
    }

    /** Counts a re-login attempt that failed. */
    public final void onRetryFailed() {
        // Same rule as onRetryStart: not synchronised, so calls must not overlap.
        this.failedRetryCount++;
    }
}
