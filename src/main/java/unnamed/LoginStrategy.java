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
    public VelvezaProxyServer proxyServer;
    public boolean startLoginSteps;
    public boolean notifyLogin;
    public int retryCount;
    public int maxRetryCount;
    public boolean isMain = true;
    /** The user the backup manager logs in for, or null. */
    public String managerUserId;
    public boolean ignoreUnsupportedVersion = true;
    public boolean isBackupProcess;
    public int rootKey;
    public boolean showV2Indicator = true;

    public LoginStrategy() {
    }
}
