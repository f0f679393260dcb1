/*
 * Static tables for routing OkHttp's java.util.logging output to logcat: a map from logger name to
 * the tag to log under, and the set of loggers already configured.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The OkHttp loggers that are sent to logcat (OkHttp's AndroidLog): each logger name with its
 * logcat tag, and the loggers already set up (kept here so they are not collected, which would drop
 * their level).
 */
public final class LoggerRegistry {
    private LoggerRegistry() {
    }

    /**
     * LinkedHashMap keeps insertion order, so iteration sees "okhttp3" first and the more specific
     * loggers after it.
     */
    public static final Map<String, String> loggerLevels = new LinkedHashMap<>();
    /**
     * CopyOnWriteArraySet makes adding a logger twice a no-op and lets threads add and iterate
     * without locking.
     */
    public static final CopyOnWriteArraySet<java.util.logging.Logger> configuredLoggers = new CopyOnWriteArraySet<>();

    static {
        loggerLevels.put("okhttp3", "OkHttp");
        loggerLevels.put(okhttp3.OkHttpClient.class.getName(), "okhttp.OkHttpClient");
        loggerLevels.put("okhttp3.internal.http2.Http2", "okhttp.Http2");
        loggerLevels.put("okhttp3.internal.concurrent.TaskRunner", "okhttp.TaskRunner");
        loggerLevels.put("okhttp3.mockwebserver.MockWebServer", "okhttp.MockWebServer");
    }
}
